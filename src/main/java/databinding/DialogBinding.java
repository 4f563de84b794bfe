/*
 * Binds the date-range dialog layout, finding its from-date and to-date text views under a
 * LinearLayout root. getRoot narrows its return type to LinearLayout, so callers need no cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.dialog_date_range: the date-range dialog's from-date and to-date fields. */
public final class DialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvFromDate;
    public final TextView tvToDate;

    private DialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvFromDate = rootView.findViewById(R.id.tvFromDate);
        this.tvToDate = rootView.findViewById(R.id.tvToDate);
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.dialog_date_range, parent, attachToParent));
    }

    public static DialogBinding bind(View view) {
        // The cast needs a LinearLayout. With attachToParent true the inflater returns the parent,
        // which must then be a LinearLayout as well.
        return new DialogBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
