package app.broker.onboarding;

import org.json.JSONObject;

/**
 * Rows of a broker onboarding list: a tapped row reports its position and JSON to the
 * OnItemClickListener (DialogActionClickListener 2). No built screen shows this list yet.
 */
public class BrokerListAdapter {
    public interface OnItemClickListener {
        void onItemClick(int position, JSONObject item);
    }

    public static class ViewHolder {
    }
}
