/*
 * Inflates the bank form through its view binding and gets the session when attached; both fields
 * are public so callbacks outside this class can reach the form's views.
 */
package app.bank;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.BankFormFragmentBinding;
import app.net.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * A bank form; a failed submit hides the progress bar and enables submit again
 * (CallbackDispatcher kind 16).
 */
public class BankFormFragment extends BaseFragment {
    public BankFormFragmentBinding binding;
    public UserSession mSession;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attaching context gives the session before onCreateView runs, so it is ready when
        // the view is built.
        mSession = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BankFormFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
