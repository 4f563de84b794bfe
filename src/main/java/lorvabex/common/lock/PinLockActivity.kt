/*
 * Handles entering and setting the app PIN on one screen, driven by the submit button. The "type"
 * extra fixes the mode. "change_pin" asks for the PIN twice and stores it in the session, and any
 * other value, a missing one included, checks the entry against session.pin.
 */
package lorvabex.common.lock

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import app.net.UserSession
import app.security.PinResetClickListener
import base.BaseActivity
import lorvabex.utils.PinEntryView
import com.tvs.allwinfinance.R

/**
 * The app PIN. type "change_pin" chooses a new 4-digit PIN (entered twice); "verify" (at start)
 * and "verifyFromSetting" check it. Either ends with RESULT_OK; a forgotten PIN can be reset,
 * which signs the user out (PinResetClickListener). The digits go into a PinEntryView's boxes.
 */
class PinLockActivity : BaseActivity() {
    private lateinit var session: UserSession
    /**
     * Holds the first entry while a PIN is being set; null means the next submit is the first
     * entry.
     */
    private var firstPin: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin_lock)
        session = UserSession.getInstance(this)
        val changing = intent.getStringExtra("type") == "change_pin"
        val title = findViewById<TextView>(R.id.tvPinTitle)
        val pinField = findViewById<PinEntryView>(R.id.pinEntry).editText
        title.setText(if (changing) R.string.txt_set_pin else R.string.txt_enter_pin)
        val forgot = findViewById<TextView>(R.id.tvForgotPin)
        forgot.visibility = if (changing) View.GONE else View.VISIBLE
        forgot.setOnClickListener(PinResetClickListener(this))
        findViewById<Button>(R.id.btnPinSubmit).setOnClickListener {
            val pin = pinField.text.toString()
            // Cleared on every submit, so each attempt starts with empty boxes.
            pinField.setText("")
            if (pin.length != 4) {
                Toast.makeText(this, R.string.txt_pin_length, Toast.LENGTH_SHORT).show()
            } else if (!changing) {
                // A wrong PIN only shows a message, and the screen stays open for another try.
                if (pin == session.pin) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    Toast.makeText(this, R.string.txt_wrong_pin, Toast.LENGTH_SHORT).show()
                }
            } else if (firstPin == null) {
                firstPin = pin
                title.setText(R.string.txt_confirm_pin)
            } else if (pin == firstPin) {
                session.pin = pin
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                firstPin = null
                title.setText(R.string.txt_set_pin)
                Toast.makeText(this, R.string.txt_pin_mismatch, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
