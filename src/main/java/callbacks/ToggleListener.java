package callbacks;

import com.android.volley.Response;

/** Error listener type of the NSE order form's session GET (NseSessionRequest takes one). */
public interface ToggleListener extends Response.ErrorListener {
}
