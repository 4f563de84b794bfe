package app.onboarding;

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
 * First step of an onboarding; its request errors go through CallbackDispatcher kind 11.
 * userSession is the same session as mSession, under the name the request listeners read.
 */
public class OnboardingFragment extends BaseFragment {
    public UserSession mSession;
    public UserSession userSession;
    public Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        mSession = UserSession.getInstance(context);
        userSession = mSession;
    }

    /** The context requests and their error handling report to: the hosting activity. */
    public Context getRequestContext() {
        return requireActivity();
    }

    /** The text of a string resource, in this fragment's locale. */
    public String getStringRes(int resId) {
        return getString(resId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding, container, false);
    }
}
