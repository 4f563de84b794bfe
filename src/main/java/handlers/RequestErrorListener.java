package handlers;

import com.android.volley.Response;

/**
 * Error listener type of the NSE nominee form's master data request (HeaderStringRequest takes
 * one): the request's error listener, such as errors.NomineeErrorListener, implements it.
 */
public interface RequestErrorListener extends Response.ErrorListener {
}
