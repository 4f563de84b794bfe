package onboarding;

/**
 * First step of the broker's NSE onboarding (BrokerNseOnBoardingActivity, step 0), under the name
 * the activity imports: the PAN form of app.broker.onboarding.BaseSessionActivity.
 */
public class OnboardingFragment extends app.broker.onboarding.OnboardingFragment {
}
