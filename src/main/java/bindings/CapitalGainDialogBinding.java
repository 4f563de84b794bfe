/*
 * View binding for dialog_capital_gain. The constructor looks up the send-by-mail check box, the
 * mail input row and its field, and the action text once. The dialog code then reaches them
 * through these final fields instead of calling findViewById.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.dialog_capital_gain: the capital-gain report dialog (send by mail or download). */
public final class CapitalGainDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CheckBox checkSendMail;
    public final LinearLayout layoutMailInput;
    public final EditText etMail;
    public final TextView tvAction;

    /**
     * Each findViewById returns null if the layout has no view with that id, so a field can be
     * null after a layout change.
     */
    private CapitalGainDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.checkSendMail = rootView.findViewById(R.id.checkSendMail);
        this.layoutMailInput = rootView.findViewById(R.id.layoutMailInput);
        this.etMail = rootView.findViewById(R.id.etMail);
        this.tvAction = rootView.findViewById(R.id.tvAction);
    }

    /**
     * Not attached to any parent, as a dialog's custom view needs.
     */
    public static CapitalGainDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CapitalGainDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params when given; the view is attached to it only when
        // attachToParent is true.
        return bind(inflater.inflate(R.layout.dialog_capital_gain, parent, attachToParent));
    }

    public static CapitalGainDialogBinding bind(View view) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new CapitalGainDialogBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
