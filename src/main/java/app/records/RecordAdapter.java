package app.records;

import org.json.JSONObject;

/**
 * Rows of a record list: a tapped row reports its position and JSON to the
 * Listener (DialogActionClickListener default kind). No built screen shows this list yet.
 */
public class RecordAdapter {
    public interface Listener {
        void onItemClick(int position, JSONObject item);
    }

    public static class ViewHolder {
    }
}
