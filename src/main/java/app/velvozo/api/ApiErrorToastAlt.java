package app.velvozo.api;

import android.widget.Toast;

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
 * Same handling as ApiErrorToast, except the progress dialog is not touched.
 */
public final class ApiErrorToastAlt extends Lambda implements Function1 {
    public final FundListFragment fragment;

    public ApiErrorToastAlt(FundListFragment fundListFragment) {
        super(1);
        this.fragment = fundListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError error = (VolleyError) obj;
        Intrinsics.e(error, "it");
        // Without a response body, only m_2 errors show the no-internet toast. Others are silent.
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
            // A body that is not a JSON object is ignored. Otherwise its "error" field is shown,
            // and an absent field gives an empty toast.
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
