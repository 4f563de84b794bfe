/*
 * Shows one text row per holder object, in list order. The constructor keeps the given list
 * itself, so BseOrderStatusActivity reads the first holder's authUrl from this same mDataList.
 */
package lorvabex.common.allorderstatus;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import java.util.ArrayList;

/** The holders of a BSE order and whether each has authorised it ("name", "authStatus"). */
public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<JSONObject> mDataList;

    public StatusAdapter(ArrayList<JSONObject> dataList) {
        this.mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty subclass; the item layout's root must be a
        // TextView for the cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_result, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder named A with authStatus Pending reads as "A: Pending"; missing keys give empty
        // text.
        JSONObject holderRow = mDataList.get(position);
        ((TextView) holder.itemView).setText(holderRow.optString("name") + ": " + holderRow.optString("authStatus"));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
