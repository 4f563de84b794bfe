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
 * Step 5 (FATCA details) of the NSE onboarding wizard. The wizard opens it with the step bundle as
 * its arguments and recognises it on the back key; the session is the one of the host activity.
 */
class BaseSessionFragment : BaseFragment() {

    @JvmField
    var userSession: UserSession? = null

    /** The chosen residence type code ("1" to "5"), empty until one is chosen. */
    @JvmField
    var residenceType = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        userSession = UserSession.getInstance(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_step5_fatca_broker_nse, container, false)
    }
}
