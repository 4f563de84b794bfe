/*
 * Inflates the dashboard layout and, once attached, keeps the host activity and the object
 * returned by UserSession.getInstance in public fields that other code reads. Both fields stay
 * null until onAttach has run.
 */
package app.dashboard;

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
 * The dashboard. Its request errors are handled only while it is added (CallbackDispatcher kind 24).
 */
public class DashboardFragment extends BaseFragment {
    public UserSession mSession;
    public Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        mActivity = (Activity) context;
        mSession = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }
}
