/*
 * Binds the bank-form fragment's progress bar and submit button, with the root kept in a public
 * field. Both inflate overloads and bind end in the same constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_bank_form. */
public final class BankFormFragmentBinding implements ViewBinding {
    public final View root;
    public final ProgressBar progressBar;
    public final Button btnSubmit;

    private BankFormFragmentBinding(View root) {
        this.root = root;
        this.progressBar = root.findViewById(R.id.progressBar);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    public static BankFormFragmentBinding bind(View root) {
        return new BankFormFragmentBinding(root);
    }

    public static BankFormFragmentBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static BankFormFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent is what inflate returns, so root and getRoot are
        // then the parent.
        return new BankFormFragmentBinding(inflater.inflate(R.layout.fragment_bank_form, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
