package listeners;

import app.network.ApiRequestHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error listener shared by several requests; {@link #kind} selects what it does with the error.
 * Kind 6 is the GET of ApiRequestHelper.getRequest: loading is set to false and the VolleyError
 * goes to the caller's error function. Other kinds do nothing.
 */
public final class ErrorResponseListener implements Response.ErrorListener {
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final Object helper;

    public ErrorResponseListener(Function1 loading, Function1 error, ApiRequestHelper helper, int kind) {
        this.owner = loading;
        this.callback = error;
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError apiError) {
        switch (this.kind) {
            case 6: {
                Function1 loading = (Function1) this.owner;
                Function1 error = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(loading, "$loading");
                Intrinsics.checkNotNullParameter(error, "$error");
                loading.invoke(Boolean.FALSE);
                Intrinsics.checkNotNull(apiError);
                error.invoke(apiError);
                return;
            }
            default:
                return;
        }
    }
}
