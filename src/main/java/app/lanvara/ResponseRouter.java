/*
 * Result callback like ResponseHandler, except that each response is routed by the fragment's type
 * to one of two coroutine blocks launched in the fragment's lifecycle scope.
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

public final class ResponseRouter implements ResultCallback {
    public final LanvaRaFragment fragment;

    public ResponseRouter(LanvaRaFragment lanvaRaFragment) {
        this.fragment = lanvaRaFragment;
    }

    @Override
    public final void onFailure(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // An exact match on "MF" picks MfResponseBlock; any other value, including "null" when
            // the type argument was missing, goes to OtherResponseBlock.
            if (Intrinsics.areEqual(this.fragment.type, "MF")) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MfResponseBlock(this.fragment, response, null));
            } else {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtherResponseBlock(this.fragment, response, null));
            }
        } catch (Exception e) {
            String message = AppUtils.concat("ErrorTag = Exception occurred: ", e.getMessage());
            Logger.INSTANCE.log(message);
        }
    }

    @Override
    public final void setLoading(boolean loading) {
        // true starts and shows the shimmer and hides both recyclers and the content layout; false
        // leaves the views unchanged.
        if (loading) {
            LanvaRaFragment.getBinding(this.fragment).loadingView.startShimmer();
            LanvaRaFragment.getBinding(this.fragment).loadingView.setVisibility(0);
            LanvaRaFragment.getBinding(this.fragment).listRecycler.setVisibility(8);
            LanvaRaFragment.getBinding(this.fragment).detailRecycler.setVisibility(8);
            LanvaRaFragment.getBinding(this.fragment).contentLayout.setVisibility(8);
        }
    }
}
