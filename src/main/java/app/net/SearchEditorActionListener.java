/*
 * Editor-action listener for the search toolbar's field. A search or done action calls the
 * toolbar's search listener, if one is set, and consumes the event. Other actions are left to
 * default handling.
 */
package app.net;

import android.view.KeyEvent;
import android.widget.TextView;

import lorvabex.utils.SearchAnimationToolbar;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchAnimationToolbar toolbar;

    public SearchEditorActionListener(SearchAnimationToolbar toolbar) {

        this.toolbar = toolbar;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_ACTION_SEARCH or IME_ACTION_DONE
        if (actionId == 3 || actionId == 6) {
            SearchAnimationToolbar toolbar = this.toolbar;
            String query = toolbar.searchEditText.getText().toString();
            SearchAnimationToolbar.OnSearchListener callback = toolbar.searchListener;
            // The listener is optional; the action is consumed even when none is set.
            if (callback != null) {
                callback.onSearch();
            }
            return true;
        }
        return false;
    }

}
