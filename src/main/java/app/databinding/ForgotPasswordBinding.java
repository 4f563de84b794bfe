/*
 * Holds the forgot-password screen's view tree with its Back and Submit buttons and user-name
 * field, each looked up once by id in the constructor. bind wraps a tree that already exists,
 * inflate builds it from the layout first, and getRoot returns the wrapped view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_forgot_password. */
public final class ForgotPasswordBinding implements ViewBinding {
    public final View root;
    public final Button btnBack;
    public final Button btnSubmit;
    public final EditText etUserName;

    /**
     * Each lookup searches the whole tree under root, and a field stays null if its id is absent
     * there.
     */
    private ForgotPasswordBinding(View root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btnBack);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
        this.etUserName = root.findViewById(R.id.etUserName);
    }

    public static ForgotPasswordBinding bind(View root) {
        return new ForgotPasswordBinding(root);
    }

    public static ForgotPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ForgotPasswordBinding(inflater.inflate(R.layout.activity_forgot_password, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
