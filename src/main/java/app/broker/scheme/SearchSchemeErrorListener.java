package app.broker.scheme;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONObject;

import app.onboarding.PanKycFragment;

/**
 * Success listener of the PAN verification of the KYC step (kind 2, target PanKycFragment): the
 * progress row goes away and the PAN field is editable again; status 0 offers the next button,
 * any other status shows the server's message under the PAN field.
 */
public final class SearchSchemeErrorListener implements Response.Listener {
    public final int kind;
    public final Object target;

    public SearchSchemeErrorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.kind) {
            default: {
                PanKycFragment fragment = (PanKycFragment) this.target;
                JSONObject response = (JSONObject) obj;
                fragment.getBinding().layoutProgress.setVisibility(View.GONE);
                fragment.getBinding().etPan.setEnabled(true);
                if (response.optInt("status") == 0) {
                    fragment.getBinding().tvPanError.setText("");
                    fragment.getBinding().btnVerify.setVisibility(View.VISIBLE);
                } else {
                    fragment.getBinding().tvPanError.setText(response.optString("message"));
                    fragment.getBinding().tvPanError.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
