/*
 * Volley error listener for the requests of BrokerBsePanKycFragment. Both branches pass the error
 * and the fragment's session to the shared error handler, with an empty final argument. Any type
 * other than 0 first hides the progress view and re-enables the submit button so the form can be
 * sent again. The fragment's session must be set, and outside type 0 its binding too, or a Kotlin
 * exception is thrown before the error is handled.
 */
package app.listeners;

import android.view.View;
import app.databinding.BseOnboardingBinding;
import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class OnResponseHandler implements Response.ErrorListener {
    public final int type;
    /**
     * Kept so that the session, context and binding are read when the error arrives rather than
     * when the request was built.
     */
    public final BrokerBsePanKycFragment fragment;

    public OnResponseHandler(BrokerBsePanKycFragment brokerBsePanKycFragment, int type) {
        this.type = type;
        this.fragment = brokerBsePanKycFragment;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        switch (type) {
            case 0: {
                final BrokerBsePanKycFragment brokerBsePanKycFragment = fragment;
                Intrinsics.checkNotNullParameter(brokerBsePanKycFragment, "this$0");
                // A null error throws NullPointerException here instead of being passed on.
                Intrinsics.checkNotNull(error);
                final UserSession session = brokerBsePanKycFragment.session;
                Intrinsics.checkNotNull(session);
                ApiUtils.handleError(error, session, brokerBsePanKycFragment.getAppContext(), "");
                return;
            }
            default: {
                final BrokerBsePanKycFragment brokerBsePanKycFragment = fragment;
                Intrinsics.checkNotNullParameter(brokerBsePanKycFragment, "this$0");
                final BseOnboardingBinding binding = brokerBsePanKycFragment.binding;
                // If the binding is not set, the uninitialized-property exception is thrown, and
                // neither the UI reset nor the error handling runs.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.progressView.setVisibility(View.GONE);
                final BseOnboardingBinding currentBinding = brokerBsePanKycFragment.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Because the progress view and button are restored before the error handler runs,
                // the screen is usable again even if that handler throws.
                currentBinding.submitButton.setEnabled(true);
                Intrinsics.checkNotNull(error);
                final UserSession session = brokerBsePanKycFragment.session;
                Intrinsics.checkNotNull(session);
                ApiUtils.handleError(error, session, brokerBsePanKycFragment.getAppContext(), "");
                return;
            }
        }
    }
}
