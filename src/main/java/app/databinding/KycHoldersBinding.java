/*
 * Wraps the joint holders' KYC layout for view binding: one button and progress bar pair per joint
 * holder, found by id in the constructor. Both inflate overloads and bind end in that constructor,
 * and the one-argument inflate builds a detached view with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_kyc_holders: the joint holders' KYC buttons. */
public final class KycHoldersBinding implements ViewBinding {
    public final View root;
    public final Button btnJh1;
    public final ProgressBar pbJh1;
    public final Button btnJh2;
    public final ProgressBar pbJh2;

    private KycHoldersBinding(View root) {
        this.root = root;
        this.btnJh1 = root.findViewById(R.id.btnJh1);
        this.pbJh1 = root.findViewById(R.id.pbJh1);
        this.btnJh2 = root.findViewById(R.id.btnJh2);
        this.pbJh2 = root.findViewById(R.id.pbJh2);
    }

    public static KycHoldersBinding bind(View root) {
        return new KycHoldersBinding(root);
    }

    public static KycHoldersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static KycHoldersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Goes straight to the constructor instead of through bind; with attachToParent true,
        // inflate returns parent, and parent becomes root.
        return new KycHoldersBinding(inflater.inflate(R.layout.fragment_kyc_holders, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
