package adapters;

import android.content.Context;

import java.util.ArrayList;

import app.net.StringFlagHolder;

/**
 * app.adapter.DateItemAdapter under the name TransactionItemClickListener creates it by (the NSE
 * SIP's specific dates to tick).
 */
public class DateItemAdapter extends app.adapter.DateItemAdapter {
    public DateItemAdapter(Context context, ArrayList<StringFlagHolder> items, SelectionListener listener) {
        super(context, items, listener);
    }
}
