package app.broker.scheme;

import com.android.volley.VolleyError;

import lorvabex.common.velvozo.SearchSchemeActivity;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONObject;

import app.onboarding.PanKycFragment;

/**
 * Success listener of the PAN verification of the KYC step (kind 2, target PanKycFragment): the
 * progress row goes away and the PAN field is editable again; status 0 offers the next button,
 * any other status shows the server's message under the PAN field. As the error listener of the
 * scheme search (kind 3, target SearchSchemeActivity): the error is reported, a 401 asks to sign
 * in again.
 */
public final class SearchSchemeErrorListener implements Response.Listener, Response.ErrorListener {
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

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.kind) {
            case 3:
                ((SearchSchemeActivity) this.target).onSearchError(error);
                return;
            default:
                return;
        }
    }
}
