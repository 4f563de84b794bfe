/*
 * Handles an HTTP status code passed to NomineeMfuFragment's callback. The progress dialog is
 * dismissed for any code, and only 401 opens the session-expired dialog with its title and message
 * strings. Other codes produce no further UI.
 */
package app.nominee2;

import android.content.Context;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

import app.net.ProgressDialogHelper;

public final class SessionExpiredHandler2 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    public final NomineeMfuFragment fragment;

    @Override
    public final kotlin.Unit invoke(Integer obj) {
        // The Integer is unboxed through Number; a null value throws here, before the dialog is
        // dismissed.
        int intValue = ((Number) obj).intValue();
        ProgressDialogHelper.dismissSafely();
        if (intValue == 401) {
            AppApplication appApplication = new AppApplication();
            // requireContext() throws IllegalStateException if the fragment has detached before a
            // 401 arrives.
            Context context = this.fragment.requireContext();
            String string = this.fragment.requireContext().getResources().getString(R.string.txt_session_expired);
            String string2 = this.fragment.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue);
            appApplication.showSessionDialog(context, string, string2, "sessionExpired");
        }
        return kotlin.Unit.INSTANCE;
    }

    public SessionExpiredHandler2(NomineeMfuFragment nomineeMfuFragment) {
        super(1);
        this.fragment = nomineeMfuFragment;
    }
}
