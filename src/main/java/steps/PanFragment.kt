package steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tvs.allwinfinance.R

/**
 * The PAN step (index 0) of OnBoardingActivity, shown in fl_main_container with the activity's step bundle as
 * its arguments.
 */
class PanFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_onboarding_step, container, false)
}
