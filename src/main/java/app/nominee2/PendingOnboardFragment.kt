package app.nominee2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.net.UserSession
import com.tvs.allwinfinance.R
import lorvabex.utils.BaseFragment

/**
 * One tab of the broker's MFU onboarding list: its "type" argument ("pending" or "incomplete")
 * tells which onboardings it lists. Paging state is kept in the public fields the list's scroll
 * listener and requests read.
 */
class PendingOnboardFragment : BaseFragment() {

    @JvmField
    var userSession: UserSession? = null

    @JvmField
    var type = ""

    @JvmField
    var isLoading = false

    @JvmField
    var pageIndex = 1

    @JvmField
    var visibleItemCount = 0

    @JvmField
    var totalItemCount = 0

    @JvmField
    var firstVisibleItem = 0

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
        return inflater.inflate(R.layout.fragment_pending_onboard_mfu, container, false)
    }
}
