/*
 * Binds the sign-up form: the name, email, mobile, user name and password fields, the sign-up
 * button and a progress bar. Views are looked up once in the constructor. bind wraps an existing
 * tree, and the one-argument inflate delegates to the three-argument one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_register: the sign-up form. */
public final class RegisterBinding implements ViewBinding {
    public final View root;
    public final ProgressBar progressView;
    public final Button btnSignUp;
    public final EditText etName;
    public final EditText etEmail;
    public final EditText etMobile;
    public final EditText etUserName;
    public final EditText etPassword;
    /** The sign-up button under the name some callers use. */
    public final Button btnRegister;

    private RegisterBinding(View root) {
        this.root = root;
        this.progressView = root.findViewById(R.id.progressView);
        this.btnSignUp = root.findViewById(R.id.btnSignUp);
        // Reads btnSignUp after its assignment, so both names hold one Button; Java rejects
        // reading the final field before it is assigned.
        this.btnRegister = btnSignUp;
        this.etName = root.findViewById(R.id.etName);
        this.etEmail = root.findViewById(R.id.etEmail);
        this.etMobile = root.findViewById(R.id.etMobile);
        this.etUserName = root.findViewById(R.id.etUserName);
        this.etPassword = root.findViewById(R.id.etPassword);
    }

    public static RegisterBinding bind(View root) {
        return new RegisterBinding(root);
    }

    public static RegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns the parent, so root and every field come
        // from the parent's tree.
        return new RegisterBinding(inflater.inflate(R.layout.activity_register, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
