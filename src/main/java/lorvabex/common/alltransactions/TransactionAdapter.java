package lorvabex.common.alltransactions;

import org.json.JSONObject;

/**
 * Rows of a transaction list: a tapped row reports its position and JSON to the
 * Listener (ListItemActionClickListener 4). No built screen shows this list yet.
 */
public class TransactionAdapter {
    public interface Listener {
        void onItemClick(int position, JSONObject item);
    }

    public static class ViewHolder {
    }
}
