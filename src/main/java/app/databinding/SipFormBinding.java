/*
 * One binding class serves two layouts: inflate uses the SIP form layout and inflateOrder the SIP
 * order layout, and both go through the same constructor. The constructor looks up the ids of both
 * forms on whichever root it gets, so only fields whose ids exist in the inflated layout are set
 * and the rest stay null. Callers must read only the fields of the layout they inflated. Both
 * roots are cast to LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/**
 * Binding of R.layout.fragment_sip_form: the frequency, the start and end dates, the day, the
 * specific dates list and the input field; and of R.layout.fragment_sip_order (inflateOrder), the
 * SIP order form of app.sip.GenderFragment: ARN, scheme, source, frequency, start date (dobInput,
 * dobDisplay), period, specific dates, monthly option, amount and Submit.
 */
public final class SipFormBinding implements ViewBinding {
    public final LinearLayout root;
    public final Spinner frequencySpinner;
    public final TextView startDateText;
    public final TextView endDateText;
    public final TextView selectedDayText;
    public final LinearLayout specificDatesLayout;
    public final RecyclerView datesRecycler;
    public final EditText inputField;
    /**
     * arnLayout and btnSubmit are typed as plain View, so any view class with those ids fits; the
     * other fields need the exact widget type.
     */
    public final View arnLayout;
    public final Spinner arnSpinner;
    public final Spinner schemeSpinner;
    public final Spinner sourceSpinner;
    public final TextView dobInput;
    public final TextView dobDisplay;
    public final TextView periodInput;
    public final LinearLayout dateListLayout;
    public final RecyclerView dateRecyclerView;
    public final LinearLayout monthlyOptionLayout;
    public final CheckBox monthlyCheckBox;
    public final EditText monthlyDateInput;
    public final EditText amountInput;
    public final View btnSubmit;

    private SipFormBinding(LinearLayout root) {
        this.root = root;
        // Each lookup is typed by its field, so a view with a matching id but another class fails
        // at assignment with ClassCastException.
        this.frequencySpinner = root.findViewById(R.id.frequencySpinner);
        this.startDateText = root.findViewById(R.id.startDateText);
        this.endDateText = root.findViewById(R.id.endDateText);
        this.selectedDayText = root.findViewById(R.id.selectedDayText);
        this.specificDatesLayout = root.findViewById(R.id.specificDatesLayout);
        this.datesRecycler = root.findViewById(R.id.datesRecycler);
        this.inputField = root.findViewById(R.id.inputField);
        // The sip-prefixed ids that follow are the order form's views; they resolve to null
        // wherever the inflated layout lacks them.
        this.arnLayout = root.findViewById(R.id.sipArnLayout);
        this.arnSpinner = root.findViewById(R.id.sipArnSpinner);
        this.schemeSpinner = root.findViewById(R.id.sipSchemeSpinner);
        this.sourceSpinner = root.findViewById(R.id.sipSourceSpinner);
        this.dobInput = root.findViewById(R.id.sipDobInput);
        this.dobDisplay = root.findViewById(R.id.sipDobDisplay);
        this.periodInput = root.findViewById(R.id.sipPeriodInput);
        this.dateListLayout = root.findViewById(R.id.sipDateListLayout);
        this.dateRecyclerView = root.findViewById(R.id.sipDateRecyclerView);
        this.monthlyOptionLayout = root.findViewById(R.id.sipMonthlyOptionLayout);
        this.monthlyCheckBox = root.findViewById(R.id.sipMonthlyCheckBox);
        this.monthlyDateInput = root.findViewById(R.id.sipMonthlyDateInput);
        this.amountInput = root.findViewById(R.id.sipAmountInput);
        this.btnSubmit = root.findViewById(R.id.sipSubmit);
    }

    public static SipFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Here attachToParent goes straight to the inflater; with true LayoutInflater returns the
        // parent, not the new layout, so the cast and every lookup then apply to the parent.
        return new SipFormBinding((LinearLayout) inflater.inflate(R.layout.fragment_sip_form, parent, attachToParent));
    }

    /**
     * Differs from inflate only in the layout id, so the same attach behaviour and null-field rule
     * hold.
     */
    public static SipFormBinding inflateOrder(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SipFormBinding((LinearLayout) inflater.inflate(R.layout.fragment_sip_order, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
