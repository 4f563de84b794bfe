package app.lorvabex.ui;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

public final class UnauthorizedHandler extends pf.l_2 implements of.l_2 {
    public final InvestmentFragment owner;

    public UnauthorizedHandler(InvestmentFragment investmentFragment) {
        super(1);
        this.owner = investmentFragment;
    }

    @Override
    public final Object l(Object obj) {
        // Any boxed numeric type is accepted. Only 401 raises the session-expired dialog; other
        // codes pass silently.
        if (((Number) obj).intValue() == 401) {
            AppApplication appApplication = this.owner.appApplication;
            pf.j_2.b(appApplication);
            InvestmentFragment investmentFragment = this.owner;
            appApplication.showAlertDialog(investmentFragment.requireContext(), investmentFragment.getString(R.string.txt_session_expired), this.owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return df.y_2.a;
    }
}
