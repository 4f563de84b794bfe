package steps

/**
 * The PAN step (index 0) of OnBoardingActivity is the PAN/KYC form app.onboarding.PanKycFragment,
 * shown in fl_main_container with the activity's step bundle as its arguments.
 */
typealias PanFragment = app.onboarding.PanKycFragment
