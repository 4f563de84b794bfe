/*
 * Volley success listener for MfuOnboardingActivity. It reads the JSON response and logs the
 * exchange through sendOnboardingEvent. It then either moves the onboarding to another step or
 * shows the server's message in a snackbar on the app bar. Kind 0, which SubmitClickListener uses
 * for the nominee save, refreshes the onboarding details and goes to the step number the server
 * returns. Any other kind stores the returned canid as iinid and always goes to step 4. Both kinds
 * call ApiUtils.refreshSession first and drop any exception raised while handling the body.
 */
package app.nominee2;

import android.os.BaseBundle;

import app.databinding.MfuOnboardingBinding;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.util.DateFormatter;

import com.google.android.material.appbar.AppBarLayout;

import com.android.volley.Response;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingResponseListener
        implements Response.Listener {

    public final int kind;
    public final MfuOnboardingActivity activity;
    /**
     * Request URL, passed unchanged to sendOnboardingEvent as the logged endpoint.
     */
    public final String url;
    /**
     * The request body. It is turned into a string only when the event is logged, so any fields
     * added to it after this listener is built, such as investorUid, appear in the log.
     */
    public final JSONObject jsonObject;

    public OnboardingResponseListener(
            MfuOnboardingActivity activity,
            String url,
            JSONObject jsonObject,
            int kind
    ) {
        this.kind = kind;
        this.activity = activity;
        this.url = url;
        this.jsonObject = jsonObject;
    }

    @Override
    public void onResponse(Object response) {

        // The cast expects a JSONObject response. Any other type throws ClassCastException here,
        // outside both try blocks.
        JSONObject json = (JSONObject) response;

        switch (kind) {

            case 0:

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(jsonObject, "$jsonObject");

                UserSession session = activity.userSession;
                Intrinsics.checkNotNull(session);
                // The session is refreshed before the body is checked, so this runs for success
                // and failure statuses alike. A null userSession throws before the refresh.
                ApiUtils.refreshSession(session);

                // Every exception in this block is caught and dropped, including the
                // uninitialized-property exceptions below. After the loader is dismissed on the
                // first line, any later failure ends the handler with no message.
                try {
                    boolean equals;
                    activity.loader.getDialog().dismiss();

                    // optInt returns 0 when status is missing or not a number, so such a response
                    // takes the success path.
                    int status =
                            json.optInt("status");

                    if (status == 0) {

                        // Called for every status 0 response, whether or not a result object is
                        // present.
                        activity.fetchOnboardingDetails(
                                activity.canId,
                                false
                        );

                        JSONObject result =
                                json.optJSONObject(
                                        "result"
                                );

                        String requestData =
                                jsonObject.toString();
                        Intrinsics.checkNotNullExpressionValue(
                                requestData,
                                "toString(...)"
                        );

                        // optString gives the text of the result field, or an empty string when
                        // the field is missing. Kind 0 logs this text, while the default kind logs
                        // result.toString().
                        String responseData =
                                json.optString(
                                        "result"
                                ).toString();

                        // Marks the time the response was handled, formatted by DateFormatter from
                        // the current clock.
                        String responseTime =
                                DateFormatter.format(
                                        System.currentTimeMillis()
                                );

                        // The event carries the label ApiUrls.BSE_CREATE_UCC_API, whatever url was
                        // called.
                        String top =
                                ApiUrls.BSE_CREATE_UCC_API;

                        Intrinsics.checkNotNullExpressionValue(
                                top,
                                "BSE_CREATE_UCC_API"
                        );

                        activity.sendOnboardingEvent(
                                url,
                                requestData,
                                responseData,
                                responseTime,
                                top
                        );

                        // Only a result object leads to navigation. A status 0 response without
                        // one goes to the snackbar branch.
                        if (result != null) {

                            activity.stepBundle.putString(
                                    "canid",
                                    activity.canId
                            );

                            BaseBundle bundle =
                                    activity.stepBundle;
                            // The bundle entry comes from the activity's resultJson, not from this
                            // response. If that field is unset, the exception is caught above and
                            // no navigation happens.
                            JSONObject resultJson =
                                    activity.resultJson;
                            if (resultJson == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(
                                        "mJSONObject"
                                );
                                throw null;
                            }
                            bundle.putString(
                                    "result",
                                    resultJson.toString()
                            );

                            // The server's step numbers are one higher than the index used here.
                            // For example, stepNo 5 in the response goes to index 4, and a missing
                            // stepNo gives -1.
                            activity.stepNo =
                                    result.optInt(
                                            "stepNo"
                                    ) - 1;

                            activity.navigateToStep(
                                    activity.stepNo,
                                    activity.stepBundle
                            );

                        } else {

                            // Uses the error field, and falls back to message when error is empty
                            // or missing. For example, an empty error with message Invalid shows
                            // Invalid.
                            String error2 =
                                    json.optString(
                                            "error"
                                    );

                            if (error2.length() == 0) {
                                equals = true;
                            } else equals = false;
                            if (equals) {
                                error2 =
                                        json.optString(
                                                "message"
                                        );
                            }

                            MfuOnboardingBinding binding =
                                    activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(
                                        "binding"
                                );
                                throw null;
                            }

                            AppBarLayout appBarLayout =
                                    binding.m;

                            Intrinsics.checkNotNullExpressionValue(
                                    appBarLayout,
                                    "appbar"
                            );

                            Intrinsics.checkNotNull(error2);

                            ApiUtils.showSnackbar(
                                    appBarLayout,
                                    error2,
                                    activity
                            );

                            activity.loader
                                    .getDialog()
                                    .dismiss();
                        }

                    } else {

                        // Non-zero status: the loader closes here, and the same error-then-message
                        // choice feeds the snackbar. fetchOnboardingDetails and the event log are
                        // skipped.
                        activity.loader
                                .getDialog()
                                .dismiss();

                        String error =
                                json.optString(
                                        "error"
                                );

                        boolean isEmpty = error.length() == 0;
                        if (isEmpty) {
                            error =
                                    json.optString(
                                            "message"
                                    );
                        }

                        MfuOnboardingBinding binding =
                                activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(
                                    "binding"
                            );
                            throw null;
                        }

                        AppBarLayout appBarLayout =
                                binding.m;

                        Intrinsics.checkNotNullExpressionValue(
                                appBarLayout,
                                "appbar"
                        );

                        Intrinsics.checkNotNull(error);

                        ApiUtils.showSnackbar(
                                appBarLayout,
                                error,
                                activity
                        );
                    }

                } catch (Exception ignored) {
                }

                break;

            // Default kind: the loader is dismissed before the try, so it closes even if handling
            // the body fails.
            default:

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(jsonObject, "$jsonObject");

                UserSession userSession = activity.userSession;
                Intrinsics.checkNotNull(userSession);
                ApiUtils.refreshSession(userSession);

                activity.loader
                        .getDialog()
                        .dismiss();

                try {

                    MfuOnboardingBinding binding;

                    int status =
                            json.optInt("status");

                    if (status == 0) {

                        JSONObject result =
                                json.optJSONObject("result");

                        // The event is logged only when a result object exists. The result itself
                        // is used as the response data, with ApiUrls.POST_CREATE_IIN_API as the
                        // label.
                        if (result != null) {

                            String requestData =
                                    jsonObject.toString();
                            Intrinsics.checkNotNullExpressionValue(
                                    requestData,
                                    "toString(...)"
                            );

                            String responseData =
                                    result.toString();
                            Intrinsics.checkNotNullExpressionValue(
                                    responseData,
                                    "toString(...)"
                            );

                            String timestamp =
                                    DateFormatter.format(
                                            System.currentTimeMillis()
                                    );

                            String iinApiName =
                                    ApiUrls.POST_CREATE_IIN_API;
                            Intrinsics.checkNotNullExpressionValue(
                                    iinApiName,
                                    "POST_CREATE_IIN_API"
                            );

                            activity.sendOnboardingEvent(
                                    url,
                                    requestData,
                                    responseData,
                                    timestamp,
                                    iinApiName
                            );
                        }

                        // On success the bundle gets the activity's resultJson, and the response's
                        // canid under the key iinid. The step is always 4, whatever stepNo the
                        // response holds. The early return skips the snackbar.
                        if (result != null) {

                            BaseBundle bundle =
                                    activity.stepBundle;
                            JSONObject resultJson =
                                    activity.resultJson;
                            if (resultJson == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(
                                        "mJSONObject"
                                );
                                throw null;
                            }
                            bundle.putString(
                                    "result",
                                    resultJson.toString()
                            );

                            activity.stepBundle.putString(
                                    "iinid",
                                    result.optString(
                                            "canid"
                                    )
                            );

                            activity.stepNo = 4;

                            activity.navigateToStep(
                                    4,
                                    activity.stepBundle
                            );

                            return;
                        }

                        // A status 0 response without a result falls through to show the message
                        // field in a snackbar.
                        binding =
                                activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(
                                    "binding"
                            );
                            throw null;
                        }
                    } else {
                        // Failure status: the loader is dismissed again here. This path and the
                        // success path without a result both end at the shared snackbar code
                        // below.
                        activity.loader
                                .getDialog()
                                .dismiss();
                        binding =
                                activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(
                                    "binding"
                            );
                            throw null;
                        }
                    }

                    AppBarLayout appBarLayout =
                            binding.m;
                    Intrinsics.checkNotNullExpressionValue(
                            appBarLayout,
                            "appbar"
                    );
                    // This kind reads only message, with no fallback to error as in kind 0. A
                    // missing message passes an empty string to showSnackbar.
                    String error =
                            json.optString(
                                    "message"
                            );
                    Intrinsics.checkNotNullExpressionValue(
                            error,
                            "optString(...)"
                    );
                    ApiUtils.showSnackbar(
                            appBarLayout,
                            error,
                            activity
                    );

                } catch (Exception exception) {
                }
                break;
        }
    }
}
