package app.broker.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.OnboardingSecondaryBinding
import app.net.UserSession
import lorvabex.utils.BaseFragment

/**
 * Step 4 (bank details) of the NSE onboarding wizard, opened with the step bundle as its
 * arguments. An edit of the details field clears that field's error.
 */
class SecondOnboardingFragment : BaseFragment() {

    lateinit var binding: OnboardingSecondaryBinding

    @JvmField
    var clientSession: UserSession? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        clientSession = UserSession.getInstance(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingSecondaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etInput.addTextChangedListener(ErrorResetWatcherAddress(this))
    }
}
