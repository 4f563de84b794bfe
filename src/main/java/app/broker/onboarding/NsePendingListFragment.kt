package app.broker.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.net.UserSession
import com.tvs.allwinfinance.R
import lorvabex.utils.BaseFragment

/**
 * One tab of the broker's NSE onboarding list: its "type" argument ("pending", or "NO" for the
 * incomplete ones) tells which onboardings it lists.
 */
class NsePendingListFragment : BaseFragment() {

    @JvmField
    var userSession: UserSession? = null

    @JvmField
    var type = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        userSession = UserSession.getInstance(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        type = arguments?.getString("type") ?: ""
        return inflater.inflate(R.layout.fragment_pending_onboard_nse, container, false)
    }
}
