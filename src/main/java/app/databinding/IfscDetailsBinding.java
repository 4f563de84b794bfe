/*
 * Binds the small IFSC details block and its bank-name text, either by inflating the layout or by
 * wrapping an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.layout_ifsc_details: the looked-up bank of an IFSC, included in the bank form. */
public final class IfscDetailsBinding implements ViewBinding {
    /**
     * Private and typed as LinearLayout; getRoot returns it with that type, so callers get a
     * LinearLayout without casting.
     */
    private final LinearLayout rootView;
    public final TextView tvIfscBank;

    private IfscDetailsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvIfscBank = rootView.findViewById(R.id.tvIfscBank);
    }

    public static IfscDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IfscDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.layout_ifsc_details, parent, attachToParent));
    }

    /**
     * Casts first, so a view that is not a LinearLayout fails with ClassCastException before
     * tvIfscBank is looked up.
     */
    public static IfscDetailsBinding bind(View view) {
        return new IfscDetailsBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
