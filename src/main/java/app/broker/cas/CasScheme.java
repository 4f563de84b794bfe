package app.broker.cas;

import org.json.JSONObject;

/** One scheme of an uploaded CAS statement and whether the user has confirmed its mapping. */
public final class CasScheme {
    public final JSONObject data;
    public boolean isSelected;

    public CasScheme(JSONObject data) {
        this.data = data;
    }
}
