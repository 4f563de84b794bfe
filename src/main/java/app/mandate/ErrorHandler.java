package app.mandate;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import app.net.ApiUtils;
import app.net.UserSession;
import app.onboarding.PanKycFragment;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;

/**
 * Error listener shared by several requests; kind selects the screen. Each closes the screen's
 * progress indicator and reports the error: 19 the NSE document list of DocSubmitActivity, 21 the
 * PAN verification of PanKycFragment (the PAN field becomes editable again), 24 the cheque upload
 * of ChequeUploadActivity.
 * Kind 20 is the reply listener of the NSE bank step of OnBoardingActivity (transaction.callbacks
 * .ClickDispatcher): the progress closes; status 0 shows the step four prompt, another status the
 * server's message.
 */
public final class ErrorHandler implements Response.ErrorListener, app.callbacks.ResponseListenerJson {
    public final int kind;
    public final Object target;

    public ErrorHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(JSONObject response) {
        OnBoardingActivity activity = (OnBoardingActivity) this.target;
        steps.OnBoardingRepliesKt.endSaving(activity);
        if (response.optInt("status") != 0) {
            activity.showMessageDialog(response.optString("message"));
            return;
        }
        JSONObject result = response.optJSONObject("result");
        activity.showStepFourDialog(response.optString("message"), result != null ? result : new JSONObject());
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.kind) {
            case 19: {
                DocSubmitActivity activity = (DocSubmitActivity) this.target;
                activity.binding.progressLayout.setVisibility(View.GONE);
                ApiUtils.handleError(error, activity.session, activity, "");
                return;
            }
            case 21: {
                PanKycFragment fragment = (PanKycFragment) this.target;
                fragment.binding.layoutProgress.setVisibility(View.GONE);
                fragment.binding.etPan.setEnabled(true);
                if (fragment.isAdded()) {
                    ApiUtils.handleError(error, UserSession.getInstance(fragment.requireActivity()), fragment.requireActivity(), "");
                }
                return;
            }
            default: {
                ChequeUploadActivity activity = (ChequeUploadActivity) this.target;
                if (activity.mProgressDialog.getDialog() != null) {
                    activity.mProgressDialog.getDialog().dismiss();
                }
                ApiUtils.handleError(error, activity.mSession, activity, "");
                return;
            }
        }
    }
}
