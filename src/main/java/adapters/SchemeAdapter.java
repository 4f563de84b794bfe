package adapters;

import org.json.JSONObject;

/** A scheme pick list; ActionClickListener 3 hands a picked scheme to its listener. */
public final class SchemeAdapter {
    public interface SchemeSelectListener {
        void onSchemeSelected(JSONObject scheme);
    }

    public SchemeSelectListener listener;
}
