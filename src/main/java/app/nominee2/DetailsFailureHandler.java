package app.nominee2;

import com.android.volley.VolleyError;

import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback of the CAN details request of the joint holders step: the progress dialog goes
 * and the error is reported through ApiUtils.
 */
public final class DetailsFailureHandler extends Lambda<Unit> implements Function1<VolleyError, Unit> {
    public final JointHolderPersonalInfoFragment fragment;

    public DetailsFailureHandler(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        super(1);
        this.fragment = jointHolderPersonalInfoFragment;
    }

    @Override
    public final Unit invoke(VolleyError obj) {
        ProgressDialogHelper.dismissSafely();
        if (this.fragment.isAdded()) {
            ApiUtils.handleError(obj, this.fragment.session, this.fragment.requireActivity(), "");
        }
        return Unit.INSTANCE;
    }
}
