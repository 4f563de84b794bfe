package app.nominee2;

import org.json.JSONObject;

/**
 * Rows of a nominee list: a tapped row reports its position and JSON to the
 * OnItemClickListener (DialogActionClickListener 1). No built screen shows this list yet.
 */
public class NomineeListAdapter {
    public interface OnItemClickListener {
        void onItemClick(int position, JSONObject item);
    }

    public static class ViewHolder {
    }
}
