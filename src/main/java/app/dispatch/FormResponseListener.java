package app.dispatch;

import com.android.volley.Response;

/** Success listener of app.dispatch.FormRequest (the string reply of its GET). */
public interface FormResponseListener extends Response.Listener<String> {
}
