package steps

/**
 * The nominee step (index 2) of MFU (CAN) onboarding, type "3" of OnBoardingActivity, is the MFU
 * nominee form app.nominee2.NomineeMfuFragment in its client branch, shown with the activity's
 * step bundle as its arguments; its Submit has the wizard save the nominees.
 */
typealias CanNomineeFragment = app.nominee2.NomineeMfuFragment
