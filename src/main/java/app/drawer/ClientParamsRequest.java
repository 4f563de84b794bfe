/*
 * A Volley GET string request (method 0) whose URL is read once from a Kotlin ObjectRef and whose
 * success and error callbacks come from the caller. Whenever Volley asks for headers, they are
 * built from the fragment's user session at that moment.
 */
package app.drawer;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.net.ApiUtils;
import app.net.UserSession;

public final class ClientParamsRequest extends com.android.volley.toolbox.StringRequest {
    public final MainFragment fragment;

    public ClientParamsRequest(Ref.ObjectRef<String> url, MainFragment fragment,
                               OnboardingFragment responseListener, ClientParamsErrorListener errorListener) {
        super(0, url.element, responseListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // userSession must be set by the time the request is sent, or getHeaders throws.
        UserSession userSession = this.fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        return ApiUtils.buildHeaders(userSession);
    }
}
