package nse

/**
 * The nominee step (index 2) of NSE onboarding, type "1" of OnBoardingActivity, is the nominee
 * form onboarding.NomineeFragment, shown in fl_main_container with the activity's step bundle as
 * its arguments; its Next saves through the wizard's saveNominee.
 */
typealias NseNomineeFragment = onboarding.NomineeFragment
