/*
 * One switch listener shared by four fragment types, with type picking both the cast and the
 * action. Type 0 shows or hides a BrokerMfuPendingOnboardFragment's detailsView and records the
 * state in its session. Types 1 and 2 save preferenceValue to the session of a MainFragment or
 * ClientFragment. Any other value updates an InvestmentFragment.
 */
package app.drawer;

import android.view.View;
import android.widget.CompoundButton;

import app.lorvabex.ui.InvestmentFragment;
import app.net.UserSession;
import lorvabex.utils.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener{

    /**
     * Must match the fragment's class, or the cast in onCheckedChanged throws ClassCastException.
     */
    public final int type;

    public ToggleListener(BaseFragment fragment, int type){
        this.type = type;
        this.fragment = fragment;
    }

    public final BaseFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (type){
            case 0:
                BrokerMfuPendingOnboardFragment __fragment = (BrokerMfuPendingOnboardFragment) fragment;
                __fragment.detailsView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                __fragment.session.setDetailVisible(isChecked);
                break;
            case 1:
                app.drawer.MainFragment _fragment = (MainFragment) fragment;
                // Only turning the switch on saves; turning it off changes nothing.
                if (isChecked) {
                    UserSession userSession = _fragment.userSession;
                    Intrinsics.checkNotNull(userSession);
                    userSession.savePreference(_fragment.preferenceValue);
                }
                break;
            case 2:
                ClientFragment clientFragment = (ClientFragment) fragment;
                if (isChecked) {
                    UserSession userSession2 = clientFragment.userSession;
                    Intrinsics.checkNotNull(userSession2);
                    userSession2.savePreference(clientFragment.preferenceValue);
                }
                break;
            default:
                InvestmentFragment _Fragment = (InvestmentFragment) fragment;

                // Passed inverted: a checked switch calls updateVisibility(false).
                _Fragment.updateVisibility(!isChecked);
                break;
        }
    }
}
