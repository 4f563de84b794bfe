package app.callback;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.tvs.allwinfinance.R;

import app.net.ProgressDialogHelper;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success listener shared by several requests; {@link #kind} selects what it does with the
 * response. Kind 28 is the multipart upload of ApiRequestHelper.uploadFile: the raw
 * NetworkResponse body is read as a JSON object and handed to the caller's success function after
 * loading has been set to false. Other kinds do nothing.
 */
public final class SuccessListener implements Response.Listener, Response.ErrorListener {
    public final int kind;
    public final Object owner;
    public final Object callback;

    public SuccessListener(Function1 loading, int kind, Function1 success) {
        this.owner = loading;
        this.kind = kind;
        this.callback = success;
    }

    /** Kind 4: the saved nominees of the BSE nominee step (app.listeners.NomineeFragment). */
    public SuccessListener(app.ui.LoadingOverlay loading, int kind, Object target) {
        this.owner = loading;
        this.kind = kind;
        this.callback = target;
    }

    /**
     * Kind -1: OK of the create-notification screen's success dialog (app.dialogs.SuccessDialog);
     * after a broadcast (id other than "preview") the screen is left.
     */
    public SuccessListener(String id, app.callbacks.CreateNotificationFragment fragment) {
        this.owner = id;
        this.kind = -1;
        this.callback = fragment;
    }

    public final void onDialogOk() {
        app.callbacks.CreateNotificationFragment fragment = (app.callbacks.CreateNotificationFragment) this.callback;
        if (!"preview".equals(this.owner) && fragment.isAdded()) {
            fragment.getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public final void onResponse(Object response) {
        switch (this.kind) {
            case 28: {
                Function1 loading = (Function1) this.owner;
                Function1 success = (Function1) this.callback;
                NetworkResponse networkResponse = (NetworkResponse) response;
                Intrinsics.checkNotNullParameter(loading, "$loading");
                Intrinsics.checkNotNullParameter(success, "$success");
                loading.invoke(Boolean.FALSE);
                Intrinsics.checkNotNull(networkResponse);
                byte[] data = networkResponse.data;
                Intrinsics.checkNotNullExpressionValue(data, "response.data");
                try {
                    success.invoke(new JSONObject(new String(data, StandardCharsets.UTF_8)));
                } catch (JSONException e) {
                    // a body that is not a JSON object does not reach success
                    e.printStackTrace();
                }
                return;
            }
            case 4: {
                // The overlay closes; a status-0 reply's result (the flat nominee1..3 fields) fills
                // the nominee list.
                app.ui.LoadingOverlay loading = (app.ui.LoadingOverlay) this.owner;
                app.listeners.NomineeFragment fragment = (app.listeners.NomineeFragment) this.callback;
                if (loading.getDialog() != null) {
                    loading.getDialog().dismiss();
                }
                try {
                    JSONObject json = new JSONObject((String) response);
                    JSONObject result = json.optJSONObject("result");
                    if (json.optInt("status") == 0 && result != null && fragment.isAdded()) {
                        fragment.populateNominees(result);
                    }
                } catch (JSONException e) {
                    // a body that is not a JSON object leaves the list as it was
                }
                return;
            }
            case 7: {
                // Reply of the application details GET of the NSE onboarding, asked for once a
                // save marked the investor as a lead: the lead dialog shows the reply's message;
                // its Done button leaves the onboarding with the IIN.
                JSONObject clickInfo = (JSONObject) this.owner;
                BrokerNseOnBoardingActivity activity = (BrokerNseOnBoardingActivity) this.callback;
                ProgressDialogHelper.dismiss();
                try {
                    JSONObject json = new JSONObject((String) response);
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        String iinId = result != null ? result.optString("iinid", activity.iinId) : activity.iinId;
                        activity.showLeadDialog(activity.getString(R.string.app_name), json.optString("message"), iinId, clickInfo);
                    } else {
                        activity.showAlert(json.optString("message"));
                    }
                } catch (JSONException e) {
                    activity.showAlert(String.valueOf(e.getMessage()));
                }
                return;
            }
            case 24: {
                // The BSE document list of the document step.
                ((lorvabex.common.onboarding.DocSubmitActivity) this.owner).showDocumentList((String) response);
                return;
            }
            case 30: {
                // The NAV date of the client's drawer host, answered by its NavUpdateListener.
                ((Response.Listener) this.callback).onResponse(response);
                return;
            }
            default:
                return;
        }
    }

    /** For kinds that carry a value of the request besides the screen. */
    public SuccessListener(Object owner, int kind, Object callback) {
        this.owner = owner;
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Kind 10: see below. Kind 29: the background call (MakeApiCallCoroutine) failed; its deferred is completed with
     * an error record so the worker's wait ends. Other kinds are success listeners only.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        if (this.kind == 10) {
            // Kind 10: the mandate list's activation request (MandateListRequest) failed; its
            // wait dialog closes and the shared error handling runs.
            lorvabex.client.fragments.mandate.MandateListActivity activity = (lorvabex.client.fragments.mandate.MandateListActivity) this.callback;
            ((android.app.Dialog) this.owner).hide();
            app.net.ApiUtils.handleError(error, activity.getUserSession(), activity.getApplicationContext(), "");
            return;
        }
        if (this.kind == 29) {
            ((lorvabex.utils.ApiCallWorker) this.owner).responseReceived = true;
            try {
                JSONObject result = new JSONObject();
                result.put("type", "error");
                result.put("message", String.valueOf(error.getMessage()));
                ((kotlinx.coroutines.CompletableDeferred) this.callback).complete(result);
            } catch (JSONException ignored) {
                ((kotlinx.coroutines.CompletableDeferred) this.callback).complete(null);
            }
        }
    }
}
