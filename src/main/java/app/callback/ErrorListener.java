package app.callback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error listener shared by several requests; {@link #kind} selects what it does with the error.
 * Kind 21 is the multipart upload of ApiRequestHelper.uploadFile: loading is set to false and the
 * VolleyError goes to the caller's error function. Other kinds do nothing.
 */
public final class ErrorListener implements Response.ErrorListener {
    public final int kind;
    public final Object owner;
    public final Object callback;

    public ErrorListener(Function1 loading, int kind, Function1 error) {
        this.owner = loading;
        this.kind = kind;
        this.callback = error;
    }

    /** Kind 5: the error of the saved-nominees request of the BSE nominee step (app.listeners.NomineeFragment). */
    public ErrorListener(app.ui.LoadingOverlay loading, int kind, Object target) {
        this.owner = loading;
        this.kind = kind;
        this.callback = target;
    }

    @Override
    public final void onErrorResponse(VolleyError apiError) {
        switch (this.kind) {
            case 21: {
                Function1 loading = (Function1) this.owner;
                Function1 error = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(loading, "$loading");
                Intrinsics.checkNotNullParameter(error, "$error");
                loading.invoke(Boolean.FALSE);
                Intrinsics.checkNotNull(apiError);
                error.invoke(apiError);
                return;
            }
            case 5: {
                // The overlay closes and the error is reported while the step is shown.
                app.ui.LoadingOverlay loading = (app.ui.LoadingOverlay) this.owner;
                app.listeners.NomineeFragment fragment = (app.listeners.NomineeFragment) this.callback;
                if (loading.getDialog() != null) {
                    loading.getDialog().dismiss();
                }
                if (fragment.isAdded()) {
                    app.net.ApiUtils.handleError(apiError, fragment.session, fragment.requireContext(), "");
                }
                return;
            }
            default:
                return;
        }
    }
}
