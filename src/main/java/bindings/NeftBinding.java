/*
 * Wraps an inflated R.layout.fragment_neft_mode tree whose root must be a LinearLayout. Its three
 * payment-mode checkboxes are looked up once by id when bind builds the binding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_neft_mode: the payment-mode boxes. */
public final class NeftBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CheckBox cbNeft;
    public final CheckBox cbUpi;
    public final CheckBox cbNetBanking;

    /**
     * Each field is null if its id is absent from the tree, since findViewById returns null.
     */
    private NeftBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.cbNeft = rootView.findViewById(R.id.cbNeft);
        this.cbUpi = rootView.findViewById(R.id.cbUpi);
        this.cbNetBanking = rootView.findViewById(R.id.cbNetBanking);
    }

    /**
     * Inflates without a parent, so the view stays unattached.
     */
    public static NeftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NeftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_neft_mode, parent, attachToParent));
    }

    /**
     * Throws ClassCastException for a non-LinearLayout view.
     */
    public static NeftBinding bind(View view) {
        return new NeftBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
