/*
 * Holds the email verification screen's view tree and looks up its progress bar, Verify button and
 * OTP field once, in the constructor, so callers use final fields instead of repeated lookups.
 * Both inflate overloads and bind end in that constructor, and getRoot returns the view it was
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_email_verification. */
public final class EmailVerificationBinding implements ViewBinding {
    public final View root;
    public final ProgressBar progressView;
    public final Button btnVerify;
    public final EditText etOtp;

    private EmailVerificationBinding(View root) {
        this.root = root;
        this.progressView = root.findViewById(R.id.progressView);
        this.btnVerify = root.findViewById(R.id.btnVerify);
        this.etOtp = root.findViewById(R.id.etOtp);
    }

    public static EmailVerificationBinding bind(View root) {
        return new EmailVerificationBinding(root);
    }

    public static EmailVerificationBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater ignores the layout root's layout_ attributes, so the caller
        // must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    public static EmailVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new EmailVerificationBinding(inflater.inflate(R.layout.activity_email_verification, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
