package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.listeners.BankFragment;
import app.net.ApiUtils;

/** Error side of the bank step's saved-details request (FormRequest), handled the app's usual way. */
public final class RequestErrorCallback implements Response.ErrorListener {
    public final BankFragment fragment;

    public RequestErrorCallback(BankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        if (fragment.isAdded()) {
            ApiUtils.handleError(volleyError, fragment.session, fragment.requireContext(), "");
        }
    }
}
