package lorvabex.broker.bseOnboarding;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

/** One row per signature (investor, JH1, JH2) the BSE document screen asks for; list is filled by the holders reply. */
public final class SignatureAdapter extends RecyclerView.Adapter<SignatureAdapter.Holder> {
    public final ArrayList<JSONObject> list = new ArrayList<>();

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(list.get(position).optString("name"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
