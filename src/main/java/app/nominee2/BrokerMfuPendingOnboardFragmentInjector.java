package app.nominee2;

/**
 * Injector of the MFU pending-onboarding list fragment, implemented by the fragment's Hilt
 * component (HiltFragmentBase casts the generated component to it). The fragment has no injected
 * members, so inject() has nothing to set.
 */
public interface BrokerMfuPendingOnboardFragmentInjector {
    void inject();
}
