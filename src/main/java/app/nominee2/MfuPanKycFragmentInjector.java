package app.nominee2;

/**
 * Injector of the MFU PAN/KYC fragment, implemented by the fragment's Hilt component
 * (HiltFragmentBaseTwo casts the generated component to it). The fragment has no injected
 * members, so inject() has nothing to set.
 */
public interface MfuPanKycFragmentInjector {
    void inject();
}
