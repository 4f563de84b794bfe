/*
 * Holds the joint holder screen's two PAN fields, one for each joint holder, and its cancel
 * button, found once by id in the private constructor. bind wraps an existing tree, the
 * one-argument inflate delegates with no parent and no attaching, and getRoot returns the wrapped
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_joint_holder. */
public final class FragmentJointHolderBinding implements ViewBinding {
    public final View root;
    public final EditText etJointHolder1Pan;
    public final EditText etJointHolder2Pan;
    public final Button btCalcel;

    private FragmentJointHolderBinding(View root) {
        this.root = root;
        this.etJointHolder1Pan = root.findViewById(R.id.etJointHolder1Pan);
        this.etJointHolder2Pan = root.findViewById(R.id.etJointHolder2Pan);
        this.btCalcel = root.findViewById(R.id.btCalcel);
    }

    public static FragmentJointHolderBinding bind(View root) {
        return new FragmentJointHolderBinding(root);
    }

    public static FragmentJointHolderBinding inflate(LayoutInflater inflater) {
        // With no parent, the caller must add getRoot to a container, and the layout root's
        // layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static FragmentJointHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentJointHolderBinding(inflater.inflate(R.layout.fragment_joint_holder, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
