/*
 * Reacts to edits in the client search field. Each change trims the text and clears the field's
 * error. Outside search mode, an empty or valid query cancels any running search job and starts a
 * new ClientSearchTask in the fragment's lifecycle scope. In search mode, only clearing the text
 * matters: it hides the result list and empties the presenter's clients.
 */
package app.family;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.FragmentClientListBinding;
import app.net.DateUtilsKt;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

public final class SearchTextWatcher implements TextWatcher {
    public final ClientListFragment fragment;

    public SearchTextWatcher(ClientListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String query = String.valueOf(editable != null ? StringsKt.trim(editable) : null);
        TextInputLayout searchLayout = ClientListFragment.bindingOf(this.fragment).tilClientSearch;
        DateUtilsKt.clearError(searchLayout);
        boolean searchMode = this.fragment.searchMode;
        if (!searchMode) {
            // Invalid non-empty queries start nothing; the error was already cleared above.
            if (query.length() == 0 || this.fragment.isValidQuery(query)) {
                ClientListFragment fragment = this.fragment;
                Job job = fragment.searchJob;
                if (job != null) {
                    // Cancelling first leaves at most one search job stored on the fragment, and
                    // the lifecycle scope cancels it when the fragment's lifecycle is destroyed.
                    job.cancel(null);
                }

                fragment.searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new ClientSearchTask(fragment, query, null));
            }
        } else if (query.length() == 0) {
            ClientListFragment fragment = this.fragment;
            // Hides the result list with visibility 8 (View.GONE), then empties the adapter data
            // and redraws it.
            if (fragment.searchMode) {
                ((FragmentClientListBinding) fragment.getBinding()).searchResultList.setVisibility(8);
                ClientPresenter presenter = this.fragment.clientPresenter;
                if (presenter != null) {
                    presenter.clients.clear();
                    presenter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
