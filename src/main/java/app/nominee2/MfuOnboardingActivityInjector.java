package app.nominee2;

/**
 * Injector of the MFU onboarding activity, implemented by the activity's Hilt component
 * (OnboardingCallback2 casts the activity's generated component to it). The activity has no
 * injected members, so inject() has nothing to set.
 */
public interface MfuOnboardingActivityInjector {
    void inject();
}
