/*
 * Shows each portfolio summary row as one padded TextView built in code, with its text joined from
 * four fields of the row's JSON object; items is filled by the owner and getItemCount follows its
 * size.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

/** The portfolio summary's rows: "symbol levelName formula: value" (SummaryResponseHandler builds them). */
public final class SummaryListAdapter extends RecyclerView.Adapter<SummaryListAdapter.Holder> {
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    public final Context context;
    /**
     * Filled by the owner, which has to notify the adapter after changing it for the list to
     * redraw.
     */
    public final ArrayList<JSONObject> items = new ArrayList<>();

    public SummaryListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(this.context);
        // Padding values are pixels, not dp.
        text.setPadding(16, 8, 16, 8);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject row = this.items.get(position);
        // No space separates levelName from formula and missing fields print as empty, e.g. symbol
        // A, levelName L, formula F and value 5 give "A LF: 5".
        holder.text.setText(row.optString("symbol") + " " + row.optString("levelName") + row.optString("formula") + ": " + row.optString("value"));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
