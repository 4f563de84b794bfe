package adapter;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;

/** The capital gain rows, one JSON object each, shown as "key: value" lines. */
public final class CapitalGainAdapter extends JsonRowsAdapter {
    public CapitalGainAdapter(Context context, ArrayList<JSONObject> items) {
        super(context, items);
    }
}
