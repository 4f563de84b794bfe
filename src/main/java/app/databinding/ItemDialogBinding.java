/*
 * Gathers the controls of the nominee dialog: the option group, the nominee form with relation
 * picker, minor check box and date, name and percentage fields each paired with an error text,
 * guardian fields with their own errors, the nominee list, an enable box with a value row, and the
 * add-bank view. Views are found once in the constructor, reached by inflate or by bind on an
 * existing LinearLayout root. One field aliases another instead of being a second lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.item_dialog: the onboarding nominee form (relation, minor box, date) and its optional value row. */
public final class ItemDialogBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot typed as LinearLayout.
     */
    private final LinearLayout rootView;
    /** Add a nominee (radioNomineeOpt1), not now (2) or opt out (3). */
    public final RadioGroup rgNomineeOption;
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
    public final EditText nomineeName;
    /**
     * These error texts are separate TextViews beside their inputs, for example nomineeNameError
     * for nomineeName, so an error shows through that view's text or visibility rather than
     * through the input.
     */
    public final TextView nomineeNameError;
    public final TextView relationError;
    public final EditText percentage;
    public final TextView percentageError;
    public final TextView dobError;
    public final EditText guardianName;
    public final TextView guardianNameError;
    public final EditText guardianDob;
    public final TextView guardianDobError;
    public final Spinner guardianRelationSpinner;
    public final TextView guardianRelationError;
    public final RecyclerView nomineeListView;
    /** The add-a-bank button of the bank list, shown again after a bank is removed. */
    public final View addBankView;

    /**
     * A missing id leaves its field null; the lookups never fail, so a null field only shows up
     * when a caller touches it.
     */
    private ItemDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.rgNomineeOption = rootView.findViewById(R.id.rgNomineeOption);
        this.layoutNomineeForm = rootView.findViewById(R.id.layoutNomineeForm);
        this.acNomineeRelation = rootView.findViewById(R.id.acNomineeRelation);
        this.checkBox = rootView.findViewById(R.id.checkBox);
        this.dobInput = rootView.findViewById(R.id.dobInput);
        // Must follow the dobInput lookup; reading this.dobInput earlier would copy its default
        // null and etDate would stay null.
        this.etDate = this.dobInput;
        this.layoutNomineeList = rootView.findViewById(R.id.layoutNomineeList);
        this.cbEnable = rootView.findViewById(R.id.cbEnable);
        this.llValue = rootView.findViewById(R.id.llValue);
        this.etValue = rootView.findViewById(R.id.etValue);
        this.nomineeName = rootView.findViewById(R.id.nomineeName);
        this.nomineeNameError = rootView.findViewById(R.id.nomineeNameError);
        this.relationError = rootView.findViewById(R.id.relationError);
        this.percentage = rootView.findViewById(R.id.percentage);
        this.percentageError = rootView.findViewById(R.id.percentageError);
        this.dobError = rootView.findViewById(R.id.dobError);
        this.guardianName = rootView.findViewById(R.id.guardianName);
        this.guardianNameError = rootView.findViewById(R.id.guardianNameError);
        this.guardianDob = rootView.findViewById(R.id.guardianDob);
        this.guardianDobError = rootView.findViewById(R.id.guardianDobError);
        this.guardianRelationSpinner = rootView.findViewById(R.id.guardianRelationSpinner);
        this.guardianRelationError = rootView.findViewById(R.id.guardianRelationError);
        this.nomineeListView = rootView.findViewById(R.id.nomineeListView);
        this.addBankView = rootView.findViewById(R.id.addBankView);
    }

    /**
     * Null parent: the root's layout_ attributes are ignored and the dialog view is not attached.
     */
    public static ItemDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_dialog, parent, attachToParent));
    }

    /**
     * Casts first, so a root that is not a LinearLayout throws ClassCastException before any
     * lookup.
     */
    public static ItemDialogBinding bind(View view) {
        return new ItemDialogBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
