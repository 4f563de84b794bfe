package click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

/**
 * Clicks of the broker's pending onboarding lists, chosen by kind: 9 "add" on the MFU list, which
 * opens a new MFU onboarding (no extras, so the wizard starts at its PAN step); 13 "back" on the
 * NSE list, which leaves the screen the way the system back key does.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = (Activity) this.target;
        if (this.kind == 9) {
            activity.startActivity(new Intent(activity, MfuOnboardingActivity.class));
            return;
        }
        activity.onBackPressed();
    }
}
