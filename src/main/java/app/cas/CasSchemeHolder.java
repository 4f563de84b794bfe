package app.cas;

import org.json.JSONObject;

/**
 * Row of a CAS scheme list: a tapped row reports its position and JSON to the listener
 * (DialogActionClickListener 4, ListItemActionClickListener 1). No built screen shows this list
 * yet.
 */
public class CasSchemeHolder {
    public interface Listener {
        void onItemClick(int position, JSONObject item);
    }

    public final Listener listener;

    public CasSchemeHolder(Listener listener) {
        this.listener = listener;
    }
}
