package app.listeners;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

/**
 * A delayed action. Kind 13 runs after the video KYC reply of the BSE onboarding screen has been
 * handled and closes that screen, the KYC screen having been opened in its place.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((BrokerBseOnBoardingActivity) this.target).finish();
    }
}
