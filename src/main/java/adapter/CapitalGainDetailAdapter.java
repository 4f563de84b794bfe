package adapter;

import android.content.Context;

import java.util.ArrayList;

/** The capital gain detail rows, one JSON object each, shown as "key: value" lines. */
public final class CapitalGainDetailAdapter extends JsonRowsAdapter {
    public CapitalGainDetailAdapter(Context context) {
        super(context, new ArrayList<>());
    }
}
