/*
 * Result callback that hands each response string to a ResponseHandlerBlock coroutine in the
 * fragment's lifecycle scope, and shows the fragment's loading shimmer when loading starts.
 */
package app.lanvara;

import app.util.AppUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.logging.Logger;

import app.net.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

public final class ResponseHandler implements ResultCallback {
    public final LanvaRaFragment fragment;

    public ResponseHandler(LanvaRaFragment lanvaRaFragment) {
        this.fragment = lanvaRaFragment;
    }

    @Override
    public final void onFailure(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The lifecycle scope ties the coroutine to the fragment, so it is cancelled when the
        // fragment is destroyed; an exception thrown while launching is logged with the ErrorTag
        // prefix and not rethrown.
        try {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResponseHandlerBlock(this.fragment, response, null));
        } catch (Exception e) {
            String message = AppUtils.concat("ErrorTag = Exception occurred: ", e.getMessage());
            Logger.INSTANCE.log(message);
        }
    }

    @Override
    public final void setLoading(boolean loading) {
        // Only true is handled: the shimmer starts and becomes visible (View.VISIBLE is 0), while
        // both recyclers and the content layout become View.GONE (8); false changes nothing.
        if (loading) {
            LanvaRaFragment.getBinding(this.fragment).loadingView.startShimmer();
            LanvaRaFragment.getBinding(this.fragment).loadingView.setVisibility(0);
            LanvaRaFragment.getBinding(this.fragment).listRecycler.setVisibility(8);
            LanvaRaFragment.getBinding(this.fragment).detailRecycler.setVisibility(8);
            LanvaRaFragment.getBinding(this.fragment).contentLayout.setVisibility(8);
        }
    }
}
