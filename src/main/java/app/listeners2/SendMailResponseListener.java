package app.listeners2;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Reply of the video KYC mail request. The loader closes; status 0 tells the user that the KYC
 * instructions went to the investor's email, any other status shows the server message.
 */
public final class SendMailResponseListener implements Response.Listener<String> {
    public final MfuOnboardingActivity activity;

    public final String name;

    public final String phone;

    public final String email;

    public final int kind;

    public SendMailResponseListener(MfuOnboardingActivity activity, String name, String phone, String email, int kind) {
        this.activity = activity;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.kind = kind;
    }

    @Override
    public final void onResponse(String response) {
        if (this.activity.loader.getDialog() != null) {
            this.activity.loader.getDialog().dismiss();
        }
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 0) {
                this.activity.showMessage("Video KYC link sent to " + this.name + " on " + this.email);
            } else {
                this.activity.showMessage(json.optString("message"));
            }
        } catch (Exception e) {
            this.activity.showMessage("Something went wrong. Please try again.");
        }
    }
}
