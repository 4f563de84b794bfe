package core

import android.os.Bundle

/** Told which onboarding step (0 to 4) to show next, with that step's arguments. */
interface OnBoardingStepListener {
    fun onResult(i: Int, bundle: Bundle?)
}
