/*
 * Handles a failed fund list request. It stops the loading animation and sets the loading view to
 * 8 (View.GONE), then sends the VolleyError, session and host activity to ApiUtils.handleError.
 * The loading view is settled before the error is reported.
 */
package app.fund;

import kotlin.Unit;
import com.android.volley.VolleyError;

import app.net.ApiUtils;
import app.net.UserSession;
import app.databinding.FragmentFundListBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Stops the loading view and reports a failed fund list request.
public final class FundListErrorCallback extends Lambda implements Function1 {
    public final FundListFragment this$0;

    public FundListErrorCallback(FundListFragment fundListFragment) {
        super(1);
        this.this$0 = fundListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        VolleyError it = (VolleyError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        FundListFragment fundListFragment = this.this$0;
        FragmentFundListBinding fragmentFundListBinding = fundListFragment.binding;
        // binding is late-initialised; if it is not set when the error arrives, this throws before
        // the loading view is touched.
        if (fragmentFundListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentFundListBinding.loadingView.stopLoading();
        FragmentFundListBinding fragmentFundListBinding2 = fundListFragment.binding;
        if (fragmentFundListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentFundListBinding2.loadingView.setVisibility(8);
        UserSession user = fundListFragment.session;
        // A null session fails this check with a NullPointerException after the loading view is
        // already hidden, so no error is reported.
        Intrinsics.checkNotNull(user);
        ApiUtils.handleError(it, user, fundListFragment.requireActivity(), "");
        return Unit.INSTANCE;
    }
}
