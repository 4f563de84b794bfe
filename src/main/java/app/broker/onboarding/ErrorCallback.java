package app.broker.onboarding;

import com.android.volley.Response;

/** Error listener type of the BSE order form's GET (transaction.callbacks.BseRequest takes one). */
public interface ErrorCallback extends Response.ErrorListener {
}
