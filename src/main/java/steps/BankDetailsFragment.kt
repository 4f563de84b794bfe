package steps

/**
 * The bank details step (index 3) of OnBoardingActivity is the bank form
 * app.onboarding.AccountFragment, shown with the activity's step bundle as its arguments.
 */
typealias BankDetailsFragment = app.onboarding.AccountFragment
