package steps

/**
 * The personal details step (index 1) of OnBoardingActivity is the profile form
 * app.onboarding.ProfileFragment, shown with the activity's step bundle as its arguments.
 */
typealias PersonalDetailsFragment = app.onboarding.ProfileFragment
