package lorvabex.utils.customView;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tvs.allwinfinance.R;

import app.dispatch.ClickDispatcher;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * A small debug button that screens can carry; a tap opens DebugActivity from whichever host
 * activity it sits in (ClickDispatcher's default kind). The host fields follow the host's type;
 * those of screens not yet built stay null.
 */
public class DebugLaunchFragment extends BaseFragment {
    /** ClickDispatcher's kinds 0-24 are other views; this one goes to its default branch. */
    public static final int DEBUG_BUTTON = 25;

    public Activity mClientActivity, mBrokerActivity, mBrokerBseOnBoardingActivity, mVelvoZoActivity,
            mFactSheetActivity, mDocSubmitActivity, mOnBoardingActivity, mBseMandateFormActivity,
            mSignatureUploadActivity, mChequeUploadActivity, mBseProfileActivity, mNseProfileActivity,
            mNfoActivity, mBseTransactionActivity, mNseTransactionActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ClientActivity) {
            mClientActivity = (Activity) context;
        } else if (context instanceof BrokerActivity) {
            mBrokerActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_debug_launch, container, false);
        rootView.setOnClickListener(new ClickDispatcher(DEBUG_BUTTON, this));
        return rootView;
    }
}
