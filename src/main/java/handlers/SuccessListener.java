package handlers;

import com.android.volley.Response;

/** Reply listener type of the NSE order form's session GET (NseSessionRequest takes one). */
public interface SuccessListener extends Response.Listener<String> {
}
