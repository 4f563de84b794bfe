/*
 * Holds a holder's information screen: onAttach takes the shared UserSession and onCreateView
 * inflates HolderInfoBinding and returns its root, with no request sent from this class.
 */
package app.holders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.HolderInfoBinding;
import app.net.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * A holder's information; a failed request hides the progress bar (CallbackDispatcher kind 7).
 */
public class HolderInfoFragment extends BaseFragment {
    public HolderInfoBinding binding;
    public UserSession mSession;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The session is fetched here so it is ready before any view callback runs.
        mSession = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HolderInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
