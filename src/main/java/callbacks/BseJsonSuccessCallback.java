package callbacks;

import com.android.volley.Response;

import org.json.JSONObject;

import app.net.ProgressDialogHelper;
import lorvabex.common.alltransactions.BseTransactionActivity;

/** Reply of the BSE order POST (BseSessionJsonRequest): the loader closes and the form reads it. */
public final class BseJsonSuccessCallback implements Response.Listener<JSONObject> {
    public final BseTransactionActivity activity;
    /** True for the second POST, the one that carries the OTP. */
    public final boolean otpStep;

    public BseJsonSuccessCallback(BseTransactionActivity activity, boolean otpStep) {
        this.activity = activity;
        this.otpStep = otpStep;
    }

    @Override
    public final void onResponse(JSONObject response) {
        ProgressDialogHelper.dismissSafely();
        activity.onOrderReply(response, otpStep);
    }
}
