package app.lorvabex.ui;

import java.util.Map;

import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.Request;

/**
 * GET of the schemes a portfolio scheme can be switched to (RadioCheckListener kind 2). The URL is
 * read once from objectRef.element at construction; the headers carry the fragment's session.
 */
public final class SchemeListRequest extends com.android.volley.toolbox.StringRequest {
    public final PortfolioFragment fragment;

    public SchemeListRequest(kotlin.jvm.internal.Ref.ObjectRef<String> objectRef, PortfolioFragment portfolioFragment, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(Request.Method.GET, objectRef.element, listener, errorListener);
        this.fragment = portfolioFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        ApiUtils.handleResponse(userSession, networkResponse, this.fragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
