package app.broker.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.databinding.ResidenceSpinnerBinding
import app.net.UserSession
import com.tvs.allwinfinance.R
import lorvabex.utils.BaseFragment

/**
 * Step 5 (FATCA details) of the NSE onboarding wizard, opened with the step bundle as its
 * arguments. The address type spinner keeps its code in residenceType; an edit of the details
 * field clears that field's error.
 */
class BaseSessionFragment : BaseFragment() {

    lateinit var binding: ResidenceSpinnerBinding

    @JvmField
    var userSession: UserSession? = null

    /** The chosen address type code ("1" to "5"), empty until one is chosen. */
    @JvmField
    var residenceType = ""

    /** "Y" or "N": the answer of the FATCA question, "N" until answered. */
    @JvmField
    var selectedFlag = "N"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        userSession = UserSession.getInstance(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ResidenceSpinnerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ArrayAdapter(requireActivity(), R.layout.simple_spinner_item, RESIDENCE_TYPES)
        adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
        binding.spinnerResidenceType.adapter = adapter
        binding.spinnerResidenceType.onItemSelectedListener = ResidenceTypeSpinnerListener(this)
        binding.etInput.addTextChangedListener(ErrorClearingWatcher(this))
    }

    companion object {
        /** Read by the shared radio listener as a class-initialisation check; it carries no state. */
        const val SCREEN_ID = 0

        /** The address types, in the order of their codes "1" to "5". */
        @JvmField
        val RESIDENCE_TYPES = arrayOf("Residential or Business", "Residential", "Business", "Registered Office", "Unspecified")
    }
}
