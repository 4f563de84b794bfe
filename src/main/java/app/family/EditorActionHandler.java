/*
 * Handles keyboard actions for two fragments, chosen by mode. Mode 0 treats the target as a
 * ClientListFragment and runs a search, and any other mode treats it as a PagingFragment and moves
 * focus into its rich-text editor. A target of the wrong type for its mode fails with
 * ClassCastException, and returning true tells the TextView the action was consumed.
 */
package app.family;

import android.view.KeyEvent;
import android.widget.TextView;

import app.databinding.FragmentClientListBinding;
import app.databinding.FragmentPagingBinding;

import app.net.BaseFragment2;

import app.paging.PagingFragment;

import lorvabex.utils.richtext.RichEditor;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int mode;
    public final BaseFragment2 target;

    public EditorActionHandler(BaseFragment2 baseFragment2, int i) {
        this.mode = i;
        target = baseFragment2;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (mode) {
            case 0:
                ClientListFragment clientListFragment = (ClientListFragment) target;

                // IME search action
                if (actionId != 3 || !clientListFragment.searchEnabled) {
                    return false;
                }
                // The text is trimmed first, so a query made only of spaces counts as empty.
                String query = kotlin.text.StringsKt.trim(String.valueOf(((FragmentClientListBinding) clientListFragment.getBinding()).searchInput.getText())).toString();
                // An empty query clears the presenter's list and refreshes it instead of loading.
                // A query that fails isValidSearch does nothing, yet both cases still return true.
                if (query.length() == 0) {
                    ClientPresenter clientPresenter = clientListFragment.presenter;
                    if (clientPresenter != null) {
                        clientPresenter.items.clear();
                        clientPresenter.notifyDataSetChanged();
                    }
                } else if (clientListFragment.isValidSearch(query)) {
                    // A new search always starts from page 1.
                    clientListFragment.loadPage(1, query);
                }
                return true;

            default:
                PagingFragment pagingFragment = (PagingFragment) target;

                // IME done action, or the Enter key pressed down
                if (actionId == 6 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
                    RichEditor richEditor = ((FragmentPagingBinding) pagingFragment.getBinding()).richEditor;
                    richEditor.requestFocus();
                    // requestFocus gives the view focus, and the script runs RE.focus() inside the
                    // editor as well.
                    richEditor.runScript("javascript:RE.focus();");
                    return true;
                }
                return false;
        }
    }
}
