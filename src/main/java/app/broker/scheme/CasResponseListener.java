package app.broker.scheme;

import androidx.fragment.app.Fragment;

import app.net.ProgressDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * For the CAS upload's ARN choice (POST ApiUrls.CAS_SELECT_ARN): shows the progress dialog while
 * the ARN choice is sent (true) and closes it after (false).
 */
public final class CasResponseListener implements Function1<Boolean, Unit> {
    public final Fragment fragment;

    public CasResponseListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean loading) {
        if (loading) {
            ProgressDialogHelper.show(fragment.requireContext());
        } else {
            ProgressDialogHelper.dismissSafely();
        }
        return Unit.INSTANCE;
    }
}
