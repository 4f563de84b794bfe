/*
 * Holds the OTP layout's root and looks up its code field and verify button once; the constructor
 * is private, so inflate is the only way to build one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_otp: the OTP field and its Verify button. */
public final class OtpBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText etOtp;
    public final Button btnVerifySms;

    private OtpBinding(LinearLayout root) {
        this.root = root;
        this.etOtp = root.findViewById(R.id.etOtp);
        this.btnVerifySms = root.findViewById(R.id.btnVerifySms);
    }

    public static OtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs the layout's root element to be a LinearLayout, or it throws
        // ClassCastException.
        return new OtpBinding((LinearLayout) root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
