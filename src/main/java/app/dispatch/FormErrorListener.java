package app.dispatch;

import com.android.volley.Response;

/** Error listener of app.dispatch.FormRequest. */
public interface FormErrorListener extends Response.ErrorListener {
}
