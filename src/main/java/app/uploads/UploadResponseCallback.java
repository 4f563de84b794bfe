package app.uploads;

import com.android.volley.Response;

import org.json.JSONObject;

/** Listener of an upload or document submission POST: receives the JSON reply of the server. */
public interface UploadResponseCallback extends Response.Listener<JSONObject> {
}
