package app.dispatch;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.tvs.allwinfinance.R;

import app.broker.scheme.SchemeMappingFragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;

import lorvabex.common.alltransactions.SearchFundsActivity;
import lorvabex.common.velvozo.ManageFundPickActivity;
import lorvabex.common.velvozo.SearchSchemeActivity;

/**
 * Callback whose job depends on the kind. Kind 10: the colour filter of the import-complete
 * animation's layers on the scheme mapping screen, the app's primary colour over each layer.
 * Kind 30 (Volley error of the favourite-fund request): the fund-pick screen's loader closes and
 * the error is reported. Kind 31 (reply of the scheme search): the search screen shows the
 * schemes found. Kind 32 (Volley error of the scheme search, SearchFundsRetryRequest): the error is
 * reported with the search screen's session.
 */
public final class ErrorListenerJson implements SimpleLottieValueCallback<ColorFilter>, Response.ErrorListener, Response.Listener<String> {
    public final int kind;

    public final Object target;

    public ErrorListenerJson(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        switch (this.kind) {
            case 10: {
                SchemeMappingFragment fragment = (SchemeMappingFragment) this.target;
                return new PorterDuffColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            }
            default:
                return null;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.kind) {
            case 30: {
                ManageFundPickActivity activity = (ManageFundPickActivity) this.target;
                activity.progressDialog.getDialog().dismiss();
                ApiUtils.handleError(error, activity.mSession, activity, "");
                return;
            }
            case 32: {
                SearchFundsActivity activity = (SearchFundsActivity) this.target;
                ApiUtils.handleError(error, activity.session, activity.getApplicationContext(), "");
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onResponse(String response) {
        switch (this.kind) {
            case 31:
                ((SearchSchemeActivity) this.target).showSchemes(response);
                return;
            default:
                return;
        }
    }
}
