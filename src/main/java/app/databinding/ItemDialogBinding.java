package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.item_dialog: the onboarding nominee form (relation, minor box, date) and its optional value row. */
public final class ItemDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout layoutNomineeForm;
    public final AutoCompleteTextView acNomineeRelation;
    public final CheckBox checkBox;
    public final EditText dobInput;
    /** The same view as {@link #dobInput}, under the name other callers use. */
    public final EditText etDate;
    public final LinearLayout layoutNomineeList;
    public final CheckBox cbEnable;
    public final LinearLayout llValue;
    public final EditText etValue;

    private ItemDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.layoutNomineeForm = rootView.findViewById(R.id.layoutNomineeForm);
        this.acNomineeRelation = rootView.findViewById(R.id.acNomineeRelation);
        this.checkBox = rootView.findViewById(R.id.checkBox);
        this.dobInput = rootView.findViewById(R.id.dobInput);
        this.etDate = this.dobInput;
        this.layoutNomineeList = rootView.findViewById(R.id.layoutNomineeList);
        this.cbEnable = rootView.findViewById(R.id.cbEnable);
        this.llValue = rootView.findViewById(R.id.llValue);
        this.etValue = rootView.findViewById(R.id.etValue);
    }

    public static ItemDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_dialog, parent, attachToParent));
    }

    public static ItemDialogBinding bind(View view) {
        return new ItemDialogBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
