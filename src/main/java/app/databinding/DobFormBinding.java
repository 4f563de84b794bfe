/*
 * Binds a LinearLayout form with one date of birth field, found by id at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_dob_form: a form with one date of birth field. */
public final class DobFormBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etDob;

    private DobFormBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.etDob = rootView.findViewById(R.id.etDob);
    }

    public static DobFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns parent, so the cast in bind then needs
        // parent itself to be a LinearLayout.
        return bind(inflater.inflate(R.layout.fragment_dob_form, parent, attachToParent));
    }

    public static DobFormBinding bind(View view) {
        // Any root that is not a LinearLayout throws ClassCastException here.
        return new DobFormBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
