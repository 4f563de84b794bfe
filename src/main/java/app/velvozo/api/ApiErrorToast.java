/*
 * Kotlin function object that handles a Volley error for FundListFragment. It first dismisses the
 * shared progress dialog. It then either shows a no-internet toast for a connection failure or
 * decodes the error body as UTF-8 JSON and toasts its "error" field. It returns Unit.
 */
package app.velvozo.api;

import android.widget.Toast;

import app.net.ProgressDialogHelper;

import com.tvs.allwinfinance.R;

import kotlin.Unit;

import com.android.volley.VolleyError;
import com.android.volley.NoConnectionError;

import java.nio.charset.Charset;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.Charsets;

public final class ApiErrorToast extends Lambda implements Function1 {
    public final FundListFragment fragment;

    public ApiErrorToast(FundListFragment fundListFragment) {
        super(1);
        this.fragment = fundListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError error = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        // Dismissed before any branch, so the dialog closes for every error, including those that
        // show nothing.
        ProgressDialogHelper.dismissSafely();
        // Without a response body, only NoConnectionError errors show a toast. Other errors show
        // nothing.
        if (error.networkResponse == null || error.networkResponse.data == null) {
            if (error instanceof NoConnectionError) {
                Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.no_internet), 1).show();
            } else {
                error.getLocalizedMessage();
            }
        } else {
            JSONObject jSONObject;
            byte[] bArr = error.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(bArr, "data");
            Charset charset = Charsets.UTF_8;
            // The body is wrapped in a new VolleyError only so it can be read back through
            // getMessage, which returns the decoded string.
            VolleyError apiError = new VolleyError(new String(bArr, charset));
            try {
                String message = apiError.getMessage();
                if (message != null) {
                    jSONObject = new JSONObject(message);
                } else {
                    jSONObject = null;
                }
                // optString gives an empty string when "error" is absent, so the toast can be
                // blank. A body that is not JSON is caught below and shows nothing.
                Toast.makeText(this.fragment.getActivity(), jSONObject != null ? jSONObject.optString("error") : null, 1).show();
            } catch (JSONException unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
