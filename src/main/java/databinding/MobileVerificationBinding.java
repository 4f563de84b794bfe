/*
 * Binds the mobile verification screen: the OTP field, a ProgressView loader, the verify button
 * and the resend-SMS text. Each is looked up once when the binding is created, either on an
 * existing view tree or on a fresh inflation.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.ui.ProgressView;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_mobile_verification. */
public final class MobileVerificationBinding implements ViewBinding {
    public final View root;
    public final EditText etOtp;
    public final ProgressView loader;
    public final Button btnVerify;
    public final TextView tvSmsResend;

    private MobileVerificationBinding(View root) {
        this.root = root;
        this.etOtp = root.findViewById(R.id.etOtp);
        this.loader = root.findViewById(R.id.loader);
        this.btnVerify = root.findViewById(R.id.btnVerify);
        this.tvSmsResend = root.findViewById(R.id.tvSmsResend);
    }

    public static MobileVerificationBinding bind(View root) {
        return new MobileVerificationBinding(root);
    }

    public static MobileVerificationBinding inflate(LayoutInflater inflater) {
        // The view is inflated detached, with no parent to supply LayoutParams, so the caller must
        // attach it.
        return new MobileVerificationBinding(inflater.inflate(R.layout.activity_mobile_verification, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
