package app.velvozo.api;

import android.widget.Toast;

import app.net.ProgressDialogHelper;

import com.tvs.allwinfinance.R;

import df.Unit;

import h3.VolleyError;
import h3.m_2;

import java.nio.charset.Charset;

import of.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import pf.Intrinsics;
import pf.Lambda;

import wf.Charsets;

/**
 * Error handler for the fund list. It dismisses the progress dialog, then shows either the
 * server's error text or a no-internet toast.
 */
public final class ApiErrorToast extends Lambda implements Function1 {
    public final FundListFragment fragment;

    public ApiErrorToast(FundListFragment fundListFragment) {
        super(1);
        this.fragment = fundListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError error = (VolleyError) obj;
        Intrinsics.e(error, "it");
        ProgressDialogHelper.dismissSafely();
        // Without a response body, only m_2 errors show a toast. Other errors show nothing.
        if (error.networkResponse == null || error.networkResponse.data == null) {
            if (error instanceof m_2) {
                Toast.makeText(this.fragment.getActivity(), this.fragment.j0().getString(R.string.no_internet), 1).show();
            } else {
                error.getLocalizedMessage();
            }
        } else {
            JSONObject jSONObject;
            byte[] bArr = error.networkResponse.data;
            Intrinsics.d(bArr, "data");
            Charset charset = Charsets.a;
            // The body must be a JSON object; its "error" field becomes the toast text. A body
            // that is not JSON is dropped in the catch.
            VolleyError apiError = new VolleyError(new String(bArr, charset));
            try {
                String message = apiError.getMessage();
                if (message != null) {
                    jSONObject = new JSONObject(message);
                } else {
                    jSONObject = null;
                }
                Toast.makeText(this.fragment.getActivity(), jSONObject != null ? jSONObject.optString("error") : null, 1).show();
            } catch (JSONException unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
