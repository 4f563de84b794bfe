package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tvs.allwinfinance.R
import lorvabex.utils.BaseFragment

/**
 * Step 4 (bank details) of the NSE onboarding wizard. The wizard opens it with the step bundle as
 * its arguments and recognises it on the back key.
 */
class SecondOnboardingFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_step4_bank_broker_nse, container, false)
    }
}
