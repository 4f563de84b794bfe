package adapters;

import android.content.Context;

import com.tvs.allwinfinance.R;

/**
 * The home's quick reports in the order the home maps them (valuation, summary,
 * transactions, capital gain, tax, other reports); a tap hands the position to the listener.
 */
public class QuickReportAdapter extends TitleGridAdapter {

    private static final int[] TITLES = {R.string.txt_report_valuation, R.string.txt_report_summary,
            R.string.txt_report_transactions, R.string.txt_report_capital_gain, R.string.txt_report_tax,
            R.string.txt_report_other};

    public QuickReportAdapter(Context context, OnItemClickListener listener) {
        super(context, listener, TITLES);
    }
}
