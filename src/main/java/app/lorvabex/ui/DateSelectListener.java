package app.lorvabex.ui;

import com.tvs.allwinfinance.R;

import app.adapter.DateItemAdapter;
import app.net.StringFlagHolder;

/**
 * Specific dates of SipFormFragment: after each tick the ticked dates, joined with commas in list
 * order, become selectedDay, and the day text shows them (or "Select" when none is ticked).
 */
public final class DateSelectListener implements DateItemAdapter.SelectionListener {
    public final SipFormFragment owner;

    public DateSelectListener(SipFormFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSelectionChanged(int position) {
        DateItemAdapter adapter = owner.dateAdapter;
        if (adapter == null) {
            return;
        }
        StringBuilder dates = new StringBuilder();
        for (StringFlagHolder item : adapter.items) {
            if (item.selected) {
                if (dates.length() > 0) {
                    dates.append(',');
                }
                dates.append(item.text);
            }
        }
        owner.selectedDay = dates.toString();
        if (owner.binding != null) {
            owner.binding.selectedDayText.setText(dates.length() == 0 ? owner.getString(R.string.select) : owner.selectedDay);
        }
    }
}
