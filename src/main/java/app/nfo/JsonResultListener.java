package app.nfo;

import org.json.JSONObject;

/**
 * Callback that receives a JSON object.
 */
public interface JsonResultListener {

    /**
     * Called with one JSON object; this interface defines no keys.
     */
    void onJsonResult(JSONObject payload);
}
