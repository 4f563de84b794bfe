package app.broker.onboarding;

import lorvabex.utils.BaseFragment;

/** Information step of broker onboarding. */
public class OnboardingInfoFragment extends BaseFragment {
}
