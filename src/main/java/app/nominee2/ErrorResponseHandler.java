/*
 * Reports a failed nominee request from NomineeMfuFragment to the user. invoke() first dismisses
 * the progress dialog and then takes one of three paths. If the error carries a response body, the
 * body is decoded as UTF-8 JSON and its "error" field is shown as a toast. A NoConnectionError
 * shows the no-internet string, and any other error shows nothing. It returns Unit on every path
 * that completes, so it fits a Kotlin Function1 callback slot.
 */
package app.nominee2;

import com.tvs.allwinfinance.R;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.DateUtilsKt;
import app.net.ProgressDialogHelper;

public final class ErrorResponseHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.android.volley.VolleyError, kotlin.Unit> {
    public final NomineeMfuFragment fragment;

    @Override
    public final kotlin.Unit invoke(com.android.volley.VolleyError obj) {
        com.android.volley.VolleyError apiError = (com.android.volley.VolleyError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiError, "it");
        ProgressDialogHelper.dismissSafely();
        // The body path needs both networkResponse and its data to be non-null, and it is checked
        // first. A NoConnectionError that carries a body is therefore reported from that body, not
        // with the no-internet message.
        if (apiError.networkResponse != null && apiError.networkResponse.data != null) {
            byte[] bArr = apiError.networkResponse.data;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bArr, "data");
            Charset charset = kotlin.text.Charsets.UTF_8;
            String str = new String(bArr, charset);
            // Wrapping the decoded body in a new VolleyError makes getMessage() return that same
            // text, so the JSON parse below reads the raw body.
            Throwable apiError2 = new com.android.volley.VolleyError(str);
            String str2 = "error";
            String optString;
            String localizedMessage;
            try {
                localizedMessage = apiError2.getMessage();
                optString = null;
                if (localizedMessage != null) {
                    // A body that isn't valid JSON throws JSONException here, which the catch
                    // swallows, so no toast appears.
                    optString = DateUtilsKt.optStringOrEmpty(str2, new JSONObject(localizedMessage));
                }
                DateUtilsKt.showFragmentToast(this.fragment, optString);
            } catch (JSONException ignored) {
            }
        } else if (apiError instanceof com.android.volley.NoConnectionError) {
            DateUtilsKt.showFragmentToast(this.fragment, this.fragment.getResources().getString(R.string.no_internet));
        } else {
            apiError.getLocalizedMessage();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ErrorResponseHandler(NomineeMfuFragment nomineeMfuFragment) {
        super(1);
        this.fragment = nomineeMfuFragment;
    }
}
