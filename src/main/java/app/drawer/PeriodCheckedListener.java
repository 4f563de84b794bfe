package app.drawer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.tvs.allwinfinance.R;

/**
 * The period of the summary report (kind 0, the client home's filter dialog): the first option is
 * since inception ("SI"); the custom option ("CU") shows the start and end date fields.
 */
public final class PeriodCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ClientHomeFragment fragment;
    public final LinearLayout dateLayout;
    public final int kind;

    public PeriodCheckedListener(ClientHomeFragment fragment, LinearLayout dateLayout, int kind) {
        this.fragment = fragment;
        this.dateLayout = dateLayout;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radio0) {
            fragment.filterPeriod = "SI";
            dateLayout.setVisibility(View.GONE);
        } else {
            fragment.filterPeriod = "CU";
            dateLayout.setVisibility(View.VISIBLE);
        }
    }
}
