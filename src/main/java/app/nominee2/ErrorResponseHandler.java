package app.nominee2;

import com.tvs.allwinfinance.R;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.DateUtilsKt;
import app.net.ProgressDialogHelper;

/**
 * Error path for NomineeMfuFragment requests. It shows the body's "error" field, a no-internet
 * message, or nothing.
 */
public final class ErrorResponseHandler extends pf.l_2 implements of.l_2 {
    public final NomineeMfuFragment fragment;

    @Override
    public final Object l(Object obj) {
        h3.v_2 apiError = (h3.v_2) obj;
        pf.j_2.e(apiError, "it");
        // Dismissed first so the dialog closes on every error path.
        ProgressDialogHelper.dismissSafely();
        // Only an error carrying a response body is parsed for a message.
        if (apiError.n != null && apiError.n.b != null) {
            byte[] bArr = apiError.n.b;
            pf.j_2.d(bArr, "data");
            Charset charset = wf.a_2.a;
            String str = new String(bArr, charset);
            Throwable apiError2 = new h3.v_2(str);
            String str2 = "error";
            String optString;
            String localizedMessage;
            try {
                localizedMessage = apiError2.getMessage();
                optString = null;
                if (localizedMessage != null) {
                    // A body that is not JSON is caught below, and no toast is shown.
                    optString = DateUtilsKt.optStringOrEmpty(str2, new JSONObject(localizedMessage));
                }
                DateUtilsKt.showFragmentToast(this.fragment, optString);
            } catch (JSONException ignored) {
            }
        } else if (apiError instanceof h3.m_2) {
            DateUtilsKt.showFragmentToast(this.fragment, this.fragment.j0().getString(R.string.no_internet));
        } else {
            // Any other error shows nothing to the user.
            apiError.getLocalizedMessage();
        }
        return df.y_2.a;
    }

    public ErrorResponseHandler(NomineeMfuFragment nomineeMfuFragment) {
        super(1);
        this.fragment = nomineeMfuFragment;
    }
}
