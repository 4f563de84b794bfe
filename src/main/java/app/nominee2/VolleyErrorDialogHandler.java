/*
 * One-argument callback that passes a VolleyError to ApiUtils.handleError, together with the
 * parent JointHolderPersonalInfoFragment's session, its activity and an empty string, and then
 * returns Unit.
 */
package app.nominee2;

import kotlin.Unit;

import com.android.volley.VolleyError;

import app.net.ApiUtils;
import app.net.UserSession;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VolleyErrorDialogHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.android.volley.VolleyError, kotlin.Unit> {
    public final JointHolderPersonalInfoFragment parent;

    public VolleyErrorDialogHandler(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        super(1);
        this.parent = jointHolderPersonalInfoFragment;
    }

    @Override
    public final kotlin.Unit invoke(com.android.volley.VolleyError obj) {
        VolleyError volleyError = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment = this.parent;
        UserSession userSession = jointHolderPersonalInfoFragment.session;
        // A null session throws here, before handleError runs. requireActivity throws if the
        // fragment has been detached.
        Intrinsics.checkNotNull(userSession);
        ApiUtils.handleError(volleyError, userSession, jointHolderPersonalInfoFragment.requireActivity(), "");
        return Unit.INSTANCE;
    }
}
