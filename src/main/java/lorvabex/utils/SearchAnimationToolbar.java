/*
 * Stacks a Toolbar above a hidden row that holds a search EditText and a close icon, and shows
 * only one of the two at a time. openSearch and closeSearch are the only methods that switch
 * between them; the close icon and the collapse of searchMenuItem both call closeSearch, and
 * expanding the item calls openSearch. queryListener may be null, and every call to it is guarded,
 * so the toolbar works without one. closeSearch hides the row before it clears the text, so the
 * clearing never reaches the listener as a query.
 */
package lorvabex.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.tvs.allwinfinance.R;

import app.net.SearchEditorActionListener;

/**
 * A toolbar that turns into a search field: openSearch (or expanding searchMenuItem) shows the
 * field; each edit goes to the query listener, the keyboard's search action asks it to reload, and
 * the close icon hides the field and asks it to reset.
 */
public class SearchAnimationToolbar extends LinearLayout {

    /** The screen that the search drives. */
    public interface OnSearchQueryChangedListener {
        /**
         * Receives the whole field text after each edit while the search row is visible, including
         * "" when the user deletes everything.
         */
        void onSearchQueryChanged(String query);

        /**
         * Called only when the row actually goes from hidden to visible, never for a repeated
         * openSearch.
         */
        void onSearchOpened();

        /**
         * Called on every closeSearch, even if the search row was already hidden, since
         * closeSearch has no guard.
         */
        void resetSearch();

        /**
         * The default searchListener built in the constructor calls this.
         */
        void reloadCurrentFilter();
    }

    /** Told when the keyboard's search (or done) action is pressed. */
    public interface OnSearchListener {
        void onSearch();
    }

    public final Toolbar toolbar;
    public final LinearLayout searchLayout;
    public final EditText searchEditText;
    public final ImageView closeButton;
    public final MenuItem searchMenuItem;
    /**
     * This is public and can be replaced; a replacement no longer calls reloadCurrentFilter unless
     * it does so itself.
     */
    public OnSearchListener searchListener;
    /**
     * The field may be null; each call to it is guarded.
     */
    public OnSearchQueryChangedListener queryListener;

    public SearchAnimationToolbar(Context context) {
        this(context, null);
    }

    public SearchAnimationToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The vertical orientation stacks the toolbar over the search row, and only one of them is
        // visible at a time.
        setOrientation(VERTICAL);
        toolbar = new Toolbar(context);
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        searchLayout = new LinearLayout(context);
        searchLayout.setOrientation(HORIZONTAL);
        // The row starts hidden, so the first openSearch passes its guard.
        searchLayout.setVisibility(GONE);
        searchEditText = new EditText(context);
        searchEditText.setId(R.id.etToolbarSearch);
        searchEditText.setSingleLine(true);
        searchEditText.setHint(R.string.txt_search);
        // Together with the single-line setting, this makes the keyboard offer a search key
        // instead of a new-line key.
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Width 0 with weight 1 lets the field take all the width that the close icon leaves.
        searchLayout.addView(searchEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        closeButton = new ImageView(context);
        closeButton.setId(R.id.ivToolbarSearchClose);
        closeButton.setImageResource(R.drawable.toolbar_filter);
        closeButton.setContentDescription(context.getString(R.string.txt_close));
        searchLayout.addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(searchLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // queryListener is read when the action fires, not when the listener is built, so a
        // listener set later is still called.
        searchListener = new OnSearchListener() {
            @Override
            public void onSearch() {
                if (queryListener != null) {
                    queryListener.reloadCurrentFilter();
                }
            }
        };
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because of the visibility check, the clearing done by closeSearch and a
                // setSearchText while the row is hidden are not sent as queries.
                if (queryListener != null && searchLayout.getVisibility() == VISIBLE) {
                    queryListener.onSearchQueryChanged(s.toString());
                }
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSearch();
            }
        });

        // The search item of the toolbar's own menu: expanding it opens the search field.
        searchMenuItem = new PopupMenu(context, this).getMenu().add(R.string.txt_search);
        // COLLAPSE_ACTION_VIEW, together with the action view set below, lets the item expand and
        // collapse, which is what fires the listener.
        searchMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        // An empty View is enough here, since only the expand and collapse events are used.
        searchMenuItem.setActionView(new View(context));
        searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                openSearch(true);
                // Returning true lets the expansion go ahead; collapse below does the same.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                closeSearch();
                return true;
            }
        });
    }

    /** The toolbar becomes the activity's action bar. */
    public void setSupportActionBar(AppCompatActivity activity) {
        // The inner Toolbar, not this LinearLayout, becomes the action bar, so menu items and the
        // title go to it.
        activity.setSupportActionBar(toolbar);
    }

    public void setOnSearchQueryChangedListener(OnSearchQueryChangedListener listener) {
        this.queryListener = listener;
    }

    /** Shows the search field in place of the toolbar. */
    public void openSearch(boolean animate) {
        // This guard stops a second onSearchOpened and a second focus request while the row is
        // already open.
        if (searchLayout.getVisibility() == VISIBLE) {
            return;
        }
        toolbar.setVisibility(GONE);
        searchLayout.setVisibility(VISIBLE);
        searchEditText.requestFocus();
        if (queryListener != null) {
            queryListener.onSearchOpened();
        }
    }

    /** Hides the search field, clears it and brings the toolbar back. */
    public void closeSearch() {
        // The row is hidden before the text is cleared, so the TextWatcher sees the row gone and
        // sends no empty query.
        searchLayout.setVisibility(GONE);
        // The field is emptied so that the next openSearch starts with no text.
        searchEditText.setText("");
        toolbar.setVisibility(VISIBLE);
        if (queryListener != null) {
            queryListener.resetSearch();
        }
    }

    public void setSearchText(String text) {
        searchEditText.setText(text);
        // The caret moves to the end of the new text, so "gold" leaves it at position 4. If the
        // row is visible, the new text is also sent as a query.
        searchEditText.setSelection(searchEditText.getText().length());
    }
}
