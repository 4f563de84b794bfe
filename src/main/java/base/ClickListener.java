package base;

import android.view.View;
import android.widget.Toast;

import com.tvs.allwinfinance.R;

import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;

/**
 * Click handler whose action depends on the kind. Kind 10: the option button of the broker's MFU
 * onboarding list. The screen it opens is not part of the app yet, so the user is told so, as the
 * broker shell does for its screens not yet built.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 10: {
                BrokerMfuPendingOnboardListActivity activity = (BrokerMfuPendingOnboardListActivity) this.target;
                Toast.makeText(activity, R.string.txt_screen_not_available, Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                return;
        }
    }
}
