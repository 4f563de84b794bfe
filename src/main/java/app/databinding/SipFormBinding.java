package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/**
 * Binding of R.layout.fragment_sip_form: the frequency, the start and end dates, the day, the
 * specific dates list and the input field.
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

    private SipFormBinding(LinearLayout root) {
        this.root = root;
        this.frequencySpinner = root.findViewById(R.id.frequencySpinner);
        this.startDateText = root.findViewById(R.id.startDateText);
        this.endDateText = root.findViewById(R.id.endDateText);
        this.selectedDayText = root.findViewById(R.id.selectedDayText);
        this.specificDatesLayout = root.findViewById(R.id.specificDatesLayout);
        this.datesRecycler = root.findViewById(R.id.datesRecycler);
        this.inputField = root.findViewById(R.id.inputField);
    }

    public static SipFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SipFormBinding((LinearLayout) inflater.inflate(R.layout.fragment_sip_form, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
