package app.family;

import android.app.Activity;

import app.net.ApiUtils;
import app.net.UserSession;
import df.Unit;
import h3.ApiError;
import of.Function1;
import pf.Intrinsics;
import pf.Lambda;

// Reports a failed family head request through the fragment's activity.
public final class ActivityErrorCallback extends Lambda implements Function1 {
    public final ClientListFragment $fragment;

    public ActivityErrorCallback(ClientListFragment clientListFragment) {
        super(1);
        this.$fragment = clientListFragment;
    }

    @Override // of.Function1
    public final Object invoke(Object o) {
        ApiError error = (ApiError) o;
        Intrinsics.checkNotNullParameter(error, "error");
        // Both the session and the hosting activity must be set. A null in either fails here
        // instead of dropping the error.
        ClientListFragment clientListFragment = this.$fragment;
        UserSession mSession = clientListFragment.mSession;
        if (mSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        Activity activity = clientListFragment.mActivity;
        Intrinsics.checkNotNull(activity);
        ApiUtils.handleApiError(error, mSession, activity, "");
        return Unit.INSTANCE;
    }
}
