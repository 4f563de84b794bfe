/*
 * Passes a VolleyError from the family head request to ApiUtils.handleError, together with the
 * fragment's session, its activity and an empty extra string; invoke returns Unit so the object
 * can be handed over as a Kotlin Function1.
 */
package app.family;

import android.app.Activity;

import app.net.ApiUtils;
import app.net.UserSession;
import kotlin.Unit;
import com.android.volley.VolleyError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reports a failed family head request through the fragment's activity.
public final class ActivityErrorCallback extends Lambda implements Function1 {
    public final ClientListFragment $fragment;

    public ActivityErrorCallback(ClientListFragment clientListFragment) {
        super(1);
        this.$fragment = clientListFragment;
    }

    @Override // Function1
    public final Object invoke(Object o) {
        VolleyError error = (VolleyError) o;
        Intrinsics.checkNotNullParameter(error, "error");
        ClientListFragment clientListFragment = this.$fragment;
        UserSession mSession = clientListFragment.mSession;
        // mSession is a late-initialised property, so reading it before the fragment sets it
        // throws UninitializedPropertyAccessException here and handleError never runs.
        if (mSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        Activity activity = clientListFragment.mActivity;
        Intrinsics.checkNotNull(activity);
        ApiUtils.handleError(error, mSession, activity, "");
        return Unit.INSTANCE;
    }
}
