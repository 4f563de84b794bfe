package errors;

import app.network.ApiRequestHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error listener shared by several requests; {@link #kind} selects what it does with the error.
 * Kind 5 is the POST of ApiRequestHelper.postRequest: loading is set to false and the VolleyError
 * goes to the caller's error function. Other kinds do nothing.
 */
public final class JsonErrorListener implements Response.ErrorListener {
    public final int kind;
    public final Object helper;
    public final Object owner;
    public final Object callback;

    public JsonErrorListener(ApiRequestHelper helper, Function1 loading, Function1 error, int kind) {
        this.helper = helper;
        this.owner = loading;
        this.callback = error;
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError apiError) {
        switch (this.kind) {
            case 5: {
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
