/*
 * Lets the user choose how the app is locked and stores that choice in UserSession. The
 * device-lock and no-lock rows call choose, which marks the row and at once calls saveLockOption;
 * Continue calls saveLockOption again for whatever mLockType holds. Device lock and PIN wait for a
 * confirming screen whose RESULT_OK reaches onActivityResult, while no lock saves at once.
 * saveAndGoHome then opens the broker or client home and closes this screen.
 */
package lorvabex.common.lock

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import app.dispatch.ClickDispatcher
import app.net.UserSession
import base.BaseActivity
import com.tvs.allwinfinance.R
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment

/**
 * The app lock chosen right after sign-in: the device lock, the app PIN (ClickDispatcher kind 10)
 * or none. The device lock and the PIN are saved once confirmed; then the home opens.
 */
class AppLockOptionActivity : BaseActivity() {
    /**
     * Empty until a row is chosen; saveLockOption has no branch for it, so Continue does nothing
     * before a choice.
     */
    @JvmField
    var mLockType = ""
    lateinit var ivCheckRadio1: ImageView
    lateinit var ivCheckRadio2: ImageView
    lateinit var ivCheckRadio3: ImageView
    private lateinit var session: UserSession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_change_security)
        session = UserSession.getInstance(this)
        (supportFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?)
            ?.setUpToolBar(getString(R.string.pin_text_App_Security), false, false, false, false)
        ivCheckRadio1 = findViewById(R.id.radioButton)
        ivCheckRadio2 = findViewById(R.id.radioButton2)
        ivCheckRadio3 = findViewById(R.id.radioButton3)
        findViewById<View>(R.id.cl_radio_1).setOnClickListener { choose("default", R.id.cl_radio_1, ivCheckRadio1) }
        findViewById<View>(R.id.cl_radio_2).setOnClickListener(ClickDispatcher(10, this))
        findViewById<View>(R.id.cl_radio_3).setOnClickListener { choose("nothing", R.id.cl_radio_3, ivCheckRadio3) }
        findViewById<View>(R.id.btnContinue).setOnClickListener { saveLockOption() }
    }

    private fun choose(lockType: String, rowId: Int, check: ImageView) {
        mLockType = lockType
        // Only the chosen row gets the selected background, and only its icon gets the active
        // check, with ImageViews compared by identity.
        for (id in intArrayOf(R.id.cl_radio_1, R.id.cl_radio_2, R.id.cl_radio_3)) {
            findViewById<View>(id).setBackgroundResource(if (id == rowId) R.drawable.bg_screen_lock_selected else R.drawable.bg_screen_lock)
        }
        for (icon in arrayOf(ivCheckRadio1, ivCheckRadio2, ivCheckRadio3)) {
            icon.setImageResource(if (icon === check) R.drawable.ic_check_mark_active else R.drawable.ic_check_mark)
        }
        saveLockOption()
    }

    /** Confirms the chosen lock (device credential 99, new PIN 108) or, for none, saves at once. */
    fun saveLockOption() {
        when (mLockType) {
            "default" -> {
                val keyguard = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                // Without a secure screen lock there is nothing to confirm, so the user sees a
                // message and the choice stays unsaved.
                if (!keyguard.isKeyguardSecure) {
                    Toast.makeText(this, R.string.text_no_screen_lock, Toast.LENGTH_LONG).show()
                    return
                }
                startActivityForResult(keyguard.createConfirmDeviceCredentialIntent(getString(R.string.txt_use_your_screen_lock_pattern_to_login), ""), 99)
            }
            "pin" -> startActivityForResult(Intent(this, PinLockActivity::class.java).putExtra("type", "change_pin"), 108)
            "nothing" -> saveAndGoHome(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed confirmation saves nothing and leaves the user here to choose
        // again; only codes 99 and 108 count.
        if (resultCode == RESULT_OK && (requestCode == 99 || requestCode == 108)) {
            saveAndGoHome(true)
        }
    }

    private fun saveAndGoHome(enabled: Boolean) {
        // The type is stored with an enabled flag, which is false only for "nothing".
        session.setLockType(mLockType)
        session.setLockEnabled(enabled)
        startActivity(Intent(this, if (session.isBroker) BrokerActivity::class.java else ClientActivity::class.java))
        // Finishing takes this screen off the back stack, so Back from the home does not return to
        // the lock choice.
        finish()
    }
}
