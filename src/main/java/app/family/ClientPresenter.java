package app.family;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import java.util.ArrayList;

import app.callbacks.ClickDispatcher;
import app.net.UserSession;
import lorvabex.activity.AppApplication;

/**
 * The broker's list of family heads or clients (list type "familyHead" or another type kept in
 * the session). A row tap opens that client's profile (ProfileOpenClickListener, debounced by
 * clickInterval); its Invite button sends the client an invitation (ClickDispatcher kind 1).
 */
public class ClientPresenter extends RecyclerView.Adapter<ClientPresenter.Holder> {

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView tvName;
        public final TextView tvDetail;
        public final TextView btnInvite;

        public Holder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvClientName);
            tvDetail = view.findViewById(R.id.tvClientDetail);
            btnInvite = view.findViewById(R.id.btnInvite);
        }
    }

    public final Context context;
    public final UserSession session;
    /** The same session; the profile-opening code reads it under this name. */
    public final UserSession preferences;
    public final AppApplication application;
    /** The rows; clients and items name the same list. */
    public final ArrayList<JSONObject> mDataList = new ArrayList<>();
    public final ArrayList<JSONObject> clients = mDataList;
    public final ArrayList<JSONObject> items = mDataList;
    public String type = "familyHead";
    public long lastClickTime;
    public long clickInterval = 1000;

    public ClientPresenter(Context context) {
        this.context = context;
        this.session = UserSession.getInstance(context);
        this.preferences = session;
        this.application = (AppApplication) context.getApplicationContext();
    }

    /** Shows list (of the given type) in place of the rows. */
    public void updateList(String type, ArrayList<JSONObject> list) {
        this.type = type;
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_family_client, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject client = mDataList.get(position);
        holder.tvName.setText(client.optString("name"));
        holder.tvDetail.setText(client.optString("pan"));
        holder.itemView.setOnClickListener(new ProfileOpenClickListener(this, client.optString("clientCode"), client.optString("familyHead"), client));
        holder.btnInvite.setOnClickListener(new ClickDispatcher(this, 1, client));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
