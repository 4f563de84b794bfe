package app.dispatch;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.tvs.allwinfinance.R;

import app.broker.scheme.SchemeMappingFragment;

/**
 * Callback whose job depends on the kind. Kind 10: the colour filter of the import-complete
 * animation's layers on the scheme mapping screen, the app's primary colour over each layer.
 */
public final class ErrorListenerJson implements SimpleLottieValueCallback<ColorFilter> {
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
}
