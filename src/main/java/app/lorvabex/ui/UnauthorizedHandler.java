/*
 * Opens the application's session-expired dialog for InvestmentFragment when the reported status
 * code is 401. It does nothing for any other code and returns Unit.
 */
package app.lorvabex.ui;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

public final class UnauthorizedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final InvestmentFragment owner;

    public UnauthorizedHandler(InvestmentFragment investmentFragment) {
        super(1);
        this.owner = investmentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number works because the value is compared by intValue, so an Integer or a Long of
        // 401 both match.
        if (((Number) obj).intValue() == 401) {
            AppApplication appApplication = this.owner.appApplication;
            // A null appApplication throws NullPointerException, but only on a 401.
            kotlin.jvm.internal.Intrinsics.checkNotNull(appApplication);
            InvestmentFragment investmentFragment = this.owner;
            appApplication.showSessionDialog(investmentFragment.requireContext(), investmentFragment.getString(R.string.txt_session_expired), this.owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return kotlin.Unit.INSTANCE;
    }
}
