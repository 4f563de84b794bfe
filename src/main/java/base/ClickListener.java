package base;

import android.content.Intent;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;

import android.view.View;
import android.widget.Toast;

import com.tvs.allwinfinance.R;

import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;

/**
 * Click handler whose action depends on the kind. Kind 10: the option button of the broker's MFU
 * onboarding list. The screen it opens is not part of the app yet, so the user is told so, as the
 * broker shell does for its screens not yet built. Kind 15: the add button of the broker's NSE
 * onboarding list starts a new NSE onboarding.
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
            case 15: {
                // The add button of the broker's NSE onboarding list: a new onboarding, from the PAN step.
                BrokerNsePendingOnboardListActivity activity = (BrokerNsePendingOnboardListActivity) this.target;
                Intent intent = new Intent(activity, BrokerNseOnBoardingActivity.class);
                intent.putExtra("domain_name", activity.userSession.getDomainName());
                intent.putExtra("callFrom", "pendingList");
                intent.putExtra("result", "");
                activity.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }
}
