/*
 * Handles the JSON reply to an onboarding save request sent from BrokerNseOnBoardingActivity. The
 * int type picks one of two flows. Type 0 logs the call, reloads the IIN status and moves to the
 * step the server returns. Any other type also fills in missing IIN and application ids, copies
 * the submitted address into the activity's result JSON and branches on the reply's isLead flag.
 * Both flows refresh the session and dismiss the progress dialog, and they show the server's
 * message when the status is non-zero or the result is absent. Both read and write the activity's
 * resultBundle, resultJson, iinId, appId and stepNo.
 */
package app.broker.onboarding;

import android.os.BaseBundle;
import android.util.Log;

import com.google.android.material.appbar.AppBarLayout;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import org.json.JSONObject;

import app.databinding.ActivityAppBarBinding;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.util.DateFormatter;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NomineeSaveResponseListener implements Response.Listener, app.listeners2.JsonResponseListener, OnboardingResponseListener {
    /**
     * Zero selects the shorter flow of onResponse. Every other value, such as 1, selects the
     * default flow with address copying and the lead check.
     */
    public final int type;

    public final BrokerNseOnBoardingActivity activity;

    /**
     * The URL is taken from this holder's element only when a successful reply is logged. It can
     * therefore be stored after this listener is built, but it must be a String by then or the
     * cast in onResponse throws.
     */
    public final Ref.ObjectRef urlRef;

    /**
     * The body that was sent. Its text is logged on success, and in the default flow its address
     * fields are copied into the activity's result JSON.
     */
    public final JSONObject requestJson;

    public NomineeSaveResponseListener(BrokerNseOnBoardingActivity activity, Ref.ObjectRef objectRef, JSONObject jSONObject, int i) {
        this.type = i;
        this.activity = activity;
        this.urlRef = objectRef;
        this.requestJson = jSONObject;
    }

    /** For callers that hold the URL itself rather than a holder of it. */
    public NomineeSaveResponseListener(BrokerNseOnBoardingActivity activity, String url, JSONObject jSONObject, int i) {
        // Delegates with a new empty holder and then stores the URL in it, so both constructors
        // leave urlRef.element holding the URL.
        this(activity, new Ref.ObjectRef(), jSONObject, i);
        this.urlRef.element = url;
    }

    @Override
    public final void onResponse(Object o) {
        switch (this.type) {
            case 0: {
                BrokerNseOnBoardingActivity activity = this.activity;
                Ref.ObjectRef urlRef = this.urlRef;
                JSONObject nomineeJson = this.requestJson;
                // The cast, the parameter checks and the session refresh run before the try block.
                // A reply that is not a JSONObject, or a null sessionManager, therefore throws out
                // of onResponse instead of reaching the alert in the catch.
                JSONObject response = (JSONObject) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(urlRef, "$url");
                Intrinsics.checkNotNullParameter(nomineeJson, "$mNomineeJson");
                UserSession userSession = activity.sessionManager;
                Intrinsics.checkNotNull(userSession);
                // The session is refreshed for every reply, success or failure, before the status
                // is looked at.
                ApiUtils.refreshSession(userSession);
                try {
                    // The dialog is dismissed first so that it is closed on every path below. Some
                    // branches call dismiss again later.
                    activity.progressDialog.getDialog().dismiss();
                    // optInt returns 0 when status is missing, so a reply without a status field
                    // takes this success path as well.
                    if (response.optInt("status") == 0) {
                        // In this flow the IIN status is reloaded with the current iinId before
                        // the result is checked, so it runs even when the reply has no result
                        // object.
                        activity.loadIinStatus(activity.iinId, false);
                        JSONObject result = response.optJSONObject("result");
                        String url = (String) urlRef.element;
                        String request = nomineeJson.toString();
                        Intrinsics.checkNotNullExpressionValue(request, "toString(...)");
                        // optString gives the result as text, turning a JSON object into its
                        // serialized form, so the log gets a string whatever type the server sent.
                        String responseText = response.optString("result").toString();
                        // The timestamp is taken when the reply is handled, not when the request
                        // was sent.
                        String time = DateFormatter.format(System.currentTimeMillis());
                        String api = ApiUrls.BSE_CREATE_UCC_API;
                        Intrinsics.checkNotNullExpressionValue(api, "BSE_CREATE_UCC_API");
                        activity.logOnboardingEvent(url, request, responseText, time, api);
                        if (result != null) {
                            // The shared bundle is updated in place and then passed to
                            // navigateToStep, so the next step receives the current iinid and the
                            // serialized result JSON.
                            activity.resultBundle.putString("iinid", activity.iinId);
                            BaseBundle bundle = activity.resultBundle;
                            JSONObject json = activity.resultJson;
                            if (json == null) {
                                // resultJson must be set by the activity before a reply arrives.
                                // If it is not, this throws, and the catch below turns it into the
                                // generic alert after iinid has already been put into the bundle.
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            bundle.putString("result", json.toString());
                            // The activity's step is stored as one less than the server's stepNo.
                            // For example, 3 is stored as and navigates to 2, and a missing
                            // stepNo, read as 0 by optInt, becomes -1.
                            activity.navigateToStep(activity.stepNo = result.optInt("stepNo") - 1, activity.resultBundle);
                        } else {
                            ActivityAppBarBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AppBarLayout appbar = binding.appbar;
                            Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                            // A status of 0 with no result object is not an error here: the
                            // server's message is shown in a snackbar on the app bar and no
                            // navigation happens.
                            String message = response.optString("message");
                            Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                            ApiUtils.showSnackbar(appbar, message, activity);
                            activity.progressDialog.getDialog().dismiss();
                        }
                    } else {
                        // For a non-zero status, the server's message is shown in a snackbar
                        // anchored to the app bar, and the step and bundle stay as they were.
                        activity.progressDialog.getDialog().dismiss();
                        ActivityAppBarBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppBarLayout appbar = binding.appbar;
                        Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                        String message = response.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        ApiUtils.showSnackbar(appbar, message, activity);
                    }
                } catch (Exception e) {
                    // Any exception from the handling above, including JSON and unset-property
                    // errors, is logged and replaced by a generic alert. Changes made before the
                    // throw are kept.
                    Log.e("NomineeSaveResponseListener", "Onboarding reply handling failed", e);
                    activity.showAlert("Something went wrong. Please try again.");
                }
                return;
            }
            default: {
                BrokerNseOnBoardingActivity activity = this.activity;
                Ref.ObjectRef urlRef = this.urlRef;
                JSONObject jsonObject = this.requestJson;
                JSONObject response = (JSONObject) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(urlRef, "$url");
                Intrinsics.checkNotNullParameter(jsonObject, "$jsonObject");
                UserSession userSession = activity.sessionManager;
                Intrinsics.checkNotNull(userSession);
                ApiUtils.refreshSession(userSession);
                try {
                    activity.progressDialog.getDialog().dismiss();
                    if (response.optInt("status") == 0) {
                        // Unlike flow 0, the call is logged before the result is checked, and the
                        // IIN status is reloaded only when a result exists.
                        String url = (String) urlRef.element;
                        String request = jsonObject.toString();
                        Intrinsics.checkNotNullExpressionValue(request, "toString(...)");
                        String responseText = response.optString("result").toString();
                        String time = DateFormatter.format(System.currentTimeMillis());
                        String api = ApiUrls.BSE_CREATE_UCC_API;
                        Intrinsics.checkNotNullExpressionValue(api, "BSE_CREATE_UCC_API");
                        activity.logOnboardingEvent(url, request, responseText, time, api);
                        JSONObject result = response.optJSONObject("result");
                        if (result != null) {
                            // The status reload uses the IIN id held before this reply. A new id
                            // from the result is stored only after this call.
                            activity.loadIinStatus(activity.iinId, false);
                            // Ids from the reply fill only empty fields, so an id the activity
                            // already holds is kept even if the reply carries a different one. The
                            // same rule applies to appId below.
                            if (activity.iinId.length() == 0) {
                                String iinId = result.optString("iinid");
                                Intrinsics.checkNotNullExpressionValue(iinId, "optString(...)");
                                activity.iinId = iinId;
                            }
                            if (activity.appId.length() == 0) {
                                String appId = result.optString("appid");
                                Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                                activity.appId = appId;
                            }
                            // Both ids are put into the bundle before the branch below, so
                            // whichever way it goes, the bundle carries them.
                            activity.resultBundle.putString("iinid", activity.iinId);
                            activity.resultBundle.putString("appid", activity.appId);
                            JSONObject json = activity.resultJson;
                            if (json == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            // The address fields come from the submitted request, not the reply,
                            // so the result JSON mirrors what was sent. A field missing from the
                            // request is stored as optString's default.
                            json.put("address1", jsonObject.optString("address1"));
                            JSONObject json2 = activity.resultJson;
                            if (json2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            json2.put("address2", jsonObject.optString("address2"));
                            JSONObject json3 = activity.resultJson;
                            if (json3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            json3.put("pincode", jsonObject.optString("pincode"));
                            JSONObject json4 = activity.resultJson;
                            if (json4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            json4.put("city", jsonObject.optString("city"));
                            JSONObject json5 = activity.resultJson;
                            if (json5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            json5.put("state", jsonObject.optString("state"));
                            BaseBundle bundle = activity.resultBundle;
                            JSONObject json6 = activity.resultJson;
                            if (json6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            // The result JSON is serialized only after all five address puts, so
                            // the bundle's copy includes them.
                            bundle.putString("result", json6.toString());
                            // Stored as one less than the server's stepNo, as in flow 0, but the
                            // stored value is used for navigation only when the lead check below
                            // does not apply.
                            activity.stepNo = result.optInt("stepNo") - 1;
                            // The lead branch runs only when isLead is present and equals 0. If
                            // isLead exists but cannot be read as an int, getInt throws a
                            // JSONException and the catch shows the generic alert.
                            if (result.has("isLead") && result.getInt("isLead") == 0) {
                                // setIsLead("0") is called only when the activity has not yet
                                // synced the lead, and a null session skips it without an error.
                                if (!activity.isLeadSynced) {
                                    UserSession session = activity.sessionManager;
                                    if (session != null) {
                                        session.setIsLead("0");
                                    }
                                }
                                // Neither the direct-flow call nor fetchAppDetails calls
                                // navigateToStep here. What happens next is left to
                                // continueWithResult or fetchAppDetails, which both receive the
                                // result.
                                if (activity.isDirectFlow) {
                                    activity.continueWithResult(result);
                                } else {
                                    activity.fetchAppDetails("2", activity.appId, result);
                                }
                            } else {
                                // Replies without isLead, or with isLead other than 0 (for example
                                // 1), go straight to the computed step with the updated bundle.
                                activity.navigateToStep(activity.stepNo, activity.resultBundle);
                            }
                        } else {
                            ActivityAppBarBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AppBarLayout appbar = binding.appbar;
                            Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                            String message = response.optString("message");
                            Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                            ApiUtils.showSnackbar(appbar, message, activity);
                            activity.progressDialog.getDialog().dismiss();
                        }
                    } else {
                        activity.progressDialog.getDialog().dismiss();
                        // Status -1 gets an alert dialog with the server's message. Any other
                        // non-zero status, for example 2, gets a snackbar on the app bar instead.
                        if (response.optInt("status") == -1) {
                            String message = response.optString("message");
                            Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                            activity.showAlert(message);
                        } else {
                            ActivityAppBarBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AppBarLayout appbar = binding.appbar;
                            Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                            String message = response.optString("message");
                            Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                            ApiUtils.showSnackbar(appbar, message, activity);
                        }
                    }
                } catch (Exception e) {
                    Log.e("NomineeSaveResponseListener", "Onboarding reply handling failed", e);
                    activity.showAlert("Something went wrong. Please try again.");
                }
                return;
            }
        }
    }
}
