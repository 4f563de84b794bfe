/*
 * Inflates the scrip search layout and gives the field's edit text a ClickDispatcher of kind 22.
 * The dispatcher receives this fragment so it can act on the field's layout.
 */
package app.scrip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.SearchBinding;
import app.dispatch.ClickDispatcher;
import lorvabex.utils.BaseFragment;

/** The scrip (share) search field; touching the field clears its error (ClickDispatcher kind 22). */
public class ScripFragment extends BaseFragment {
    public SearchBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchBinding.inflate(inflater, container, false);
        binding.tilScrip.getEditText().setOnClickListener(new ClickDispatcher(22, this));
        return binding.getRoot();
    }
}
