/*
 * Fragment that inflates the transactions layout and keeps the attaching activity and the user
 * session.
 */
package app.transactions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tvs.allwinfinance.R;

import app.net.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * The investor's transactions. Request errors are handled only while it is added (CallbackDispatcher kind 28).
 */
public class TransactionsFragment extends BaseFragment {
    /**
     * Both are set in onAttach, so they are null until the fragment is attached.
     */
    public UserSession mSession;
    public Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity.
        mActivity = (Activity) context;
        mSession = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transactions, container, false);
    }
}
