package app.broker.onboarding;

/** The PAN step of the NSE onboarding under the name its field watchers use: see BaseSessionActivity. */
public class OnboardingFragment extends BaseSessionActivity {
}
