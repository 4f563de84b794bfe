package app.schemes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import java.util.List;

import app.callbacks.ClickDispatcher;

/** Schemes by name; a tap hands the scheme to the listener (ClickDispatcher's default kind). */
public class SchemeAdapter extends RecyclerView.Adapter<SchemeAdapter.Holder> {

    /** Told which scheme was picked (and at which position). */
    public interface ClickListener {
        void onItemClick(JSONObject scheme);

        void onSchemeClick(int position, JSONObject scheme);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }

    /** ClickDispatcher's kinds 0-18 are other rows; this one goes to its default branch. */
    public static final int SCHEME_ROW = 19;

    public final List<JSONObject> schemes;
    public final ClickListener listener;

    public SchemeAdapter(List<JSONObject> schemes, ClickListener listener) {
        this.schemes = schemes;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_result, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject scheme = schemes.get(position);
        ((TextView) holder.itemView).setText(scheme.optString("schemeName"));
        holder.itemView.setOnClickListener(new ClickDispatcher(listener, SCHEME_ROW, scheme));
    }

    @Override
    public int getItemCount() {
        return schemes.size();
    }
}
