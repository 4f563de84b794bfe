/*
 * The adapter behind FundListFragment's list. updateList swaps in a new set of fund objects and
 * redraws. Each row is a plain TextView built in code, and a tap calls the fragment's openSchemes
 * with that row's object.
 */
package app.fund;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

/** The funds (AMCs) of the fund list, one row each (fundName); a tap opens the fund's schemes. */
public final class FundListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FundListFragment fragment;
    /**
     * updateList copies the caller's entries into this list, so later changes to the caller's list
     * do not show until the next updateList.
     */
    private final ArrayList<JSONObject> funds = new ArrayList<>();

    public FundListAdapter(FundListFragment fragment) {
        this.fragment = fragment;
    }

    /** Shows list in place of the rows shown. */
    public void updateList(ArrayList<JSONObject> list) {
        funds.clear();
        funds.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // setPadding takes raw pixels, so rows get 16 px on each side whatever the screen density.
        text.setPadding(16, 16, 16, 16);
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject fund = funds.get(position);
        ((TextView) holder.itemView).setText(fund.optString("fundName"));
        holder.itemView.setOnClickListener(v -> fragment.openSchemes(fund));
    }

    @Override
    public int getItemCount() {
        return funds.size();
    }
}
