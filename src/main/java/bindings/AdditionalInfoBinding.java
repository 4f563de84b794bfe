/*
 * View binding for fragment_additional_info. The constructor looks up the view-mode row (text and
 * edit button) and the edit row (input field) once. Screens then reach those views through these
 * final fields instead of calling findViewById.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_additional_info: a saved value in view mode and its edit row. */
public final class AdditionalInfoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout layoutView;
    public final TextView tvValue;
    public final Button btnEdit;
    public final LinearLayout layoutEdit;
    public final EditText etValue;

    /**
     * Each findViewById returns null if the layout has no view with that id, so a field can be
     * null after a layout change.
     */
    private AdditionalInfoBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.layoutView = rootView.findViewById(R.id.layoutView);
        this.tvValue = rootView.findViewById(R.id.tvValue);
        this.btnEdit = rootView.findViewById(R.id.btnEdit);
        this.layoutEdit = rootView.findViewById(R.id.layoutEdit);
        this.etValue = rootView.findViewById(R.id.etValue);
    }

    /**
     * Not attached to any parent, so the caller has to add getRoot() to a container itself.
     */
    public static AdditionalInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdditionalInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes parent to inflate so the root gets that parent's layout params, and attaches it
        // only when attachToParent is true.
        return bind(inflater.inflate(R.layout.fragment_additional_info, parent, attachToParent));
    }

    public static AdditionalInfoBinding bind(View view) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new AdditionalInfoBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
