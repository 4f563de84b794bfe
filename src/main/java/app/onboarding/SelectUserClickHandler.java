package app.onboarding;

import app.listadapters.SelectUserAdapter;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;

/** Row taps of the user picker, tied to the picker screen that OnboardingItemClickListener opens from. */
public final class SelectUserClickHandler implements SelectUserAdapter.ItemClickListener {
    public final SelectOnBoardingUserActivity activity;

    public SelectUserClickHandler(SelectOnBoardingUserActivity activity) {
        this.activity = activity;
    }
}
