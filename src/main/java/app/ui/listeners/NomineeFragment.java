package app.ui.listeners;

import android.content.Context;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.utils.BaseFragment;

/**
 * A broker screen with a from/to date range. Its date fields open pickers bounded by the other
 * end of the range (NomineeClickListener kind 0 for the from date); the picked dates are kept in
 * fromDate and toDate in the pickers' format.
 */
public class NomineeFragment extends BaseFragment {
    public BrokerActivity brokerActivity;
    public String fromDate;
    public String toDate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        }
    }
}
