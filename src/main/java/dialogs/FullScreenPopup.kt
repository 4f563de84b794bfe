package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.tvs.allwinfinance.R

/**
 * Full-screen OTP step of an order: shows the fund name from the "funname" argument, takes the
 * OTP and hands it to [onOtpEntered] before closing.
 */
class FullScreenPopup : DialogFragment() {
    var onOtpEntered: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_full_screen_popup, container, false)
        view.findViewById<TextView>(R.id.tvFundName).text = arguments?.getString("funname") ?: ""
        val etOtp = view.findViewById<EditText>(R.id.etOtp)
        view.findViewById<Button>(R.id.btnSubmitOtp).setOnClickListener {
            val otp = etOtp.text.toString().trim()
            if (otp.isEmpty()) {
                etOtp.error = getString(R.string.h6_enter_otp)
                return@setOnClickListener
            }
            dismiss()
            onOtpEntered?.invoke(otp)
        }
        return view
    }
}
