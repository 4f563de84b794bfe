/*
 * A callback that receives an integer code for JointHolderPersonalInfoFragment. It always
 * dismisses the progress dialog, and when the code is 401 it shows the app's session expired
 * dialog with localized title and message strings.
 */
package app.nominee2;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

import app.net.ProgressDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SessionExpiredHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    public final JointHolderPersonalInfoFragment owner;

    public SessionExpiredHandler(JointHolderPersonalInfoFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final kotlin.Unit invoke(Integer obj) {
        int intValue = ((Number) obj).intValue();
        // Dismissal comes first, so the progress dialog is gone for every code, including before
        // the session dialog appears.
        ProgressDialogHelper.dismissSafely();
        // For any code other than 401, the callback ends after dismissal. For 401, the dialog is
        // raised through a new AppApplication instance, using the owner's activity and the
        // sessionExpired tag.
        if (intValue == 401) {
            new AppApplication()
                    .showSessionDialog(owner.requireActivity(),
                            owner.requireActivity().getResources().getString(R.string.txt_session_expired),
                            owner.requireActivity().getResources()
                                    .getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
