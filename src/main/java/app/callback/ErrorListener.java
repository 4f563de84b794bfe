package app.callback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error listener shared by several requests; {@link #kind} selects what it does with the error.
 * Kind 21 is the multipart upload of ApiRequestHelper.uploadFile: loading is set to false and the
 * VolleyError goes to the caller's error function. Other kinds do nothing. As a reply listener:
 * kind 18 is the NSE document list of DocSubmitActivity, kind 19 the cheque upload of
 * ChequeUploadActivity (status 0 returns the uploaded cheque to the document step).
 */
public final class ErrorListener implements Response.ErrorListener, Response.Listener {
    public final int kind;
    public final Object owner;
    public final Object callback;

    public ErrorListener(Function1 loading, int kind, Function1 error) {
        this.owner = loading;
        this.kind = kind;
        this.callback = error;
    }

    /** Kind 5: the error of the saved-nominees request of the BSE nominee step (app.listeners.NomineeFragment). */
    public ErrorListener(app.ui.LoadingOverlay loading, int kind, Object target) {
        this.owner = loading;
        this.kind = kind;
        this.callback = target;
    }

    @Override
    public final void onErrorResponse(VolleyError apiError) {
        switch (this.kind) {
            case 21: {
                Function1 loading = (Function1) this.owner;
                Function1 error = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(loading, "$loading");
                Intrinsics.checkNotNullParameter(error, "$error");
                loading.invoke(Boolean.FALSE);
                Intrinsics.checkNotNull(apiError);
                error.invoke(apiError);
                return;
            }
            case 5: {
                // The overlay closes and the error is reported while the step is shown.
                app.ui.LoadingOverlay loading = (app.ui.LoadingOverlay) this.owner;
                app.listeners.NomineeFragment fragment = (app.listeners.NomineeFragment) this.callback;
                if (loading.getDialog() != null) {
                    loading.getDialog().dismiss();
                }
                if (fragment.isAdded()) {
                    app.net.ApiUtils.handleError(apiError, fragment.session, fragment.requireContext(), "");
                }
                return;
            }
            default:
                return;
        }
    }

    /** Kinds 18 and 19 (owner: the screen, callback: the request URL). */
    public ErrorListener(android.app.Activity owner, int kind, String url) {
        this.owner = owner;
        this.kind = kind;
        this.callback = url;
    }

    /** Kind 20: the activation reply of a BSE mandate (BseMandateStringRequest), handed to its callback. */
    public ErrorListener(app.mandate.MandateActivationCallback activation) {
        this.owner = null;
        this.kind = 20;
        this.callback = activation;
    }

    @Override
    public final void onResponse(Object response) {
        switch (this.kind) {
            case 20:
                ((app.mandate.MandateActivationCallback) this.callback).onResponse((String) response);
                return;
            case 18:
                ((lorvabex.common.onboarding.DocSubmitActivity) this.owner).showDocumentList((String) response);
                return;
            case 19: {
                lorvabex.common.onboarding.cheque.ChequeUploadActivity activity = (lorvabex.common.onboarding.cheque.ChequeUploadActivity) this.owner;
                if (activity.mProgressDialog.getDialog() != null) {
                    activity.mProgressDialog.getDialog().dismiss();
                }
                try {
                    // The multipart upload hands over the raw network response.
                    org.json.JSONObject json = new org.json.JSONObject(new String(((com.android.volley.NetworkResponse) response).data));
                    if (json.optInt("status") != 0) {
                        android.widget.Toast.makeText(activity, json.optString("message"), android.widget.Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String docs = activity.getIntent().getStringExtra("docs");
                    org.json.JSONObject cheque = new org.json.JSONObject(docs == null ? "{}" : docs);
                    org.json.JSONObject result = json.optJSONObject("result");
                    cheque.put("image", result != null ? result.optString("filename") : "");
                    cheque.put("isSubmitted", true);
                    android.content.Intent data = new android.content.Intent();
                    data.putExtra("DOCS", cheque.toString());
                    data.putExtra("appid", activity.mAppId);
                    activity.setResult(android.app.Activity.RESULT_OK, data);
                    activity.finish();
                } catch (org.json.JSONException e) {
                }
                return;
            }
            default:
                return;
        }
    }
}
