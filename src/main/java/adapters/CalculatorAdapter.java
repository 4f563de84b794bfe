package adapters;

import android.content.Context;

import com.tvs.allwinfinance.R;

/**
 * The home's calculator shortcuts in the order the home maps them (education, marriage,
 * retirement, EMI); a tap hands the position to the listener.
 */
public class CalculatorAdapter extends TitleGridAdapter {

    private static final int[] TITLES = {R.string.txt_calc_education, R.string.txt_calc_marriage,
            R.string.txt_calc_retirement, R.string.txt_calc_emi};

    public CalculatorAdapter(Context context, OnItemClickListener listener) {
        super(context, listener, TITLES);
    }
}
