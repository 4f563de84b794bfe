package app.drawer;

import android.os.Bundle;

import org.json.JSONObject;

import adapters.HorizontalAdapter;

/** An "other insurance" item of the client home opens the insurance screen (21) on its tab. */
public final class OtherInsuranceClickListener implements HorizontalAdapter.OnItemClickListener {
    public final ClientHomeFragment fragment;

    public OtherInsuranceClickListener(ClientHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(JSONObject item) {
        Bundle bundle = new Bundle();
        bundle.putString("tabName", item.optString("type"));
        fragment.clientActivity.openFragment(21, bundle);
    }
}
