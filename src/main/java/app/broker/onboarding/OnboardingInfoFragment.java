package app.broker.onboarding;

import lorvabex.utils.BaseFragment;

/** Information step of broker onboarding. */
public class OnboardingInfoFragment extends BaseFragment {
    public static final int initMarker;

    static {
        // Set here rather than at the declaration, so callers read it at run time.
        initMarker = 0;
    }
}
