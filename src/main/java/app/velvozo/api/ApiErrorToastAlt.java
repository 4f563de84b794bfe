/*
 * Function object that turns a Volley error into a toast for FundListFragment, without touching
 * any progress dialog. A connection failure with no response body shows the no-internet string. A
 * response body is decoded as UTF-8, parsed as JSON, and its "error" field is shown. It returns
 * Unit.
 */
package app.velvozo.api;

import android.widget.Toast;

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

public final class ApiErrorToastAlt extends Lambda implements Function1 {
    public final FundListFragment fragment;

    public ApiErrorToastAlt(FundListFragment fundListFragment) {
        super(1);
        this.fragment = fundListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError error = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        // Without a response body, only NoConnectionError errors show the no-internet toast.
        // Others are silent.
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
            // The constructor stores the decoded body as the exception message, which getMessage
            // then returns for parsing.
            VolleyError apiError = new VolleyError(new String(bArr, charset));
            try {
                String message = apiError.getMessage();
                if (message != null) {
                    jSONObject = new JSONObject(message);
                } else {
                    jSONObject = null;
                }
                // A missing "error" key yields an empty toast. Invalid JSON falls into the catch
                // and shows no toast.
                Toast.makeText(this.fragment.getActivity(), jSONObject != null ? jSONObject.optString("error") : null, 1).show();
            } catch (JSONException unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
