package steps

/**
 * The nominee step (index 2) for an onboarding type other than "1", "2" and "3" of
 * OnBoardingActivity is the nominee form onboarding.NomineeFragment, shown with the activity's
 * step bundle as its arguments.
 */
typealias DefaultNomineeFragment = onboarding.NomineeFragment
