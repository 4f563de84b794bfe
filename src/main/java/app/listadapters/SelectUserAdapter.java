/*
 * Binds each JSON item's "name" into a single padded TextView that fills the row width. Each bind
 * sets a new OnboardingItemClickListener holding the shared listener and that row's position, so
 * the tap handling receives the index and not the item.
 */
package app.listadapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.List;

/**
 * The users that can be onboarded, one row each (the user's name); a tap goes to an
 * OnboardingItemClickListener with the row's position.
 */
public final class SelectUserAdapter extends RecyclerView.Adapter<SelectUserAdapter.Holder> {
    /** Whoever handles a row tap; OnboardingItemClickListener reads the screen from it. */
    public interface ItemClickListener {
    }

    /**
     * The holder's whole row is the TextView itself, with no container around it.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    public final Context context;
    public final List<JSONObject> items;
    public final ItemClickListener listener;

    public SelectUserAdapter(Context context, List<JSONObject> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are created with the adapter's own context and not with the parent's.
        TextView text = new TextView(this.context);
        text.setPadding(16, 16, 16, 16);
        // MATCH_PARENT width makes the whole row width respond to the click set in
        // onBindViewHolder.
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        // optString returns an empty string when "name" is absent, so such a row shows blank.
        holder.text.setText(this.items.get(position).optString("name"));
        holder.text.setOnClickListener(new OnboardingItemClickListener(this.listener, position));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
