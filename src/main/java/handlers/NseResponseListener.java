package handlers;

import com.android.volley.Response;

/** Reply listener type of the NSE order form's typed GET (NseSessionTypedRequest takes one). */
public interface NseResponseListener extends Response.Listener<String> {
}
