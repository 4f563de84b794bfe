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
 */
public class OnboardingFragment extends BaseFragment {
    public UserSession mSession;
    public Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        mSession = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding, container, false);
    }
}
