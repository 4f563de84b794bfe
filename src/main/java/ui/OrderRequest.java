package ui;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.lorvabex.ui.OrderFragment;
import app.net.ApiUtils;
import com.android.volley.Request;

/** GET of the schemes of the order form, with the session headers of the fragment. */
public final class OrderRequest extends StringRequest {
    public final OrderFragment fragment;

    public OrderRequest(OrderFragment fragment, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(this.fragment.session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        ApiUtils.handleResponse(this.fragment.session, response, this.fragment.activity);
        return super.parseNetworkResponse(response);
    }
}
