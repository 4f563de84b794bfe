/*
 * Performs the one-time Hilt injection for HiltActivityBase when the activity's context becomes
 * available, through the injected flag it shares with that activity.
 */
package app.nominee2;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

public final class OnboardingCallback2 implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltActivityBase activity;

    public OnboardingCallback2(HiltActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltActivityBase hiltActivityBase = this.activity;
        // Later context-available events return here, so injection never repeats for the same
        // instance.
        if (hiltActivityBase.injected) {
            return;
        }
        hiltActivityBase.injected = true;
        MfuOnboardingActivityInjector injector = (MfuOnboardingActivityInjector) hiltActivityBase.generatedComponent();
        // The cast throws ClassCastException unless the activity is an MfuOnboardingActivity.
        MfuOnboardingActivity mfuOnboardingActivity = (MfuOnboardingActivity) hiltActivityBase;
        injector.inject();
    }
}
