package app.listeners2;

import com.android.volley.Response;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Success listener shared by several requests; {@link #kind} selects what it does with the
 * response. Kind 15 is the GET of ApiRequestHelper.getRequest: the String body goes to the
 * caller's success function after loading has been set to false. Other kinds do nothing.
 */
public final class VolleyResponseListener implements Response.Listener {
    public final int kind;
    public final Object owner;
    public final Object callback;

    public VolleyResponseListener(Function1 loading, int kind, Function1 success) {
        this.owner = loading;
        this.kind = kind;
        this.callback = success;
    }

    @Override
    public final void onResponse(Object response) {
        switch (this.kind) {
            case 15: {
                Function1 loading = (Function1) this.owner;
                Function1 success = (Function1) this.callback;
                String body = (String) response;
                Intrinsics.checkNotNullParameter(loading, "$loading");
                Intrinsics.checkNotNullParameter(success, "$success");
                loading.invoke(Boolean.FALSE);
                Intrinsics.checkNotNull(body);
                success.invoke(body);
                return;
            }
            default:
                return;
        }
    }
}
