/*
 * Decides the first screen from the stored session. A signed-in session skips the layout entirely:
 * without a lock it goes straight home, with a PIN lock it opens PinLockActivity to verify
 * (request 100), and with any other lock it opens the device credential screen (request 99).
 * Either lock reports back through onActivityResult. Signed out, the domain form is shown, and the
 * session keeps the typed domain before the check request is built from it.
 */
package lorvabex.activity

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.UserSession
import app.network.ApiRequestHelper
import base.BaseActivity
import com.tvs.allwinfinance.R
import lorvabex.admin.activity.AdminActivity
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.lock.PinLockActivity
import lorvabex.utils.ApiCallWorker

/**
 * The launcher: the user enters the broker's domain (e.g. "mybroker.example.com"); a domain the
 * server answers for leads to the sign-in screen. A user still signed in goes to the home screen,
 * through the app lock when one is set.
 */
class DomainActivity : BaseActivity() {
    /**
     * Set first thing in onCreate; checkDomain and onActivityResult both read it afterwards.
     */
    private lateinit var session: UserSession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        session = UserSession.getInstance(this)
        if (session.isLoggedIn) {
            if (!session.isLockEnabled) {
                openHome(this, session)
            } else if (session.lockType.equals("pin", ignoreCase = true)) {
                val intent = Intent(this, PinLockActivity::class.java)
                intent.putExtra("type", "verify")
                startActivityForResult(intent, 100)
            } else {
                val keyguard = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                val confirm = keyguard.createConfirmDeviceCredentialIntent(getString(R.string.txt_use_your_screen_lock_pattern_to_login), "")
                // The keyguard returns no intent when the device has no secure lock screen, so the
                // user goes home without a check.
                if (confirm != null) startActivityForResult(confirm, 99) else openHome(this, session)
            }
            // Stops here so a signed-in user never sees the domain form.
            return
        }
        setContentView(R.layout.activity_domain)
        val domainField = findViewById<EditText>(R.id.etDomain)
        findViewById<Button>(R.id.btnContinue).setOnClickListener {
            val domain = domainField.text.toString().trim()
            if (domain.isEmpty()) {
                domainField.error = getString(R.string.txt_enter_domain_error)
            } else {
                checkDomain(domain)
            }
        }
    }

    private fun checkDomain(domain: String) {
        // Must come before the URL is built, because the URL reads domainName and hostSuffix back
        // from the session.
        session.setDomain(domain, ApiUrls.API_PATH)
        val url = "https://" + session.domainName + session.hostSuffix + ApiUrls.DOMAIN_INFO
        // Only the second function opens sign-in. Errors go to ApiUtils with the URL and host
        // suffix, and the other two functions do nothing.
        ApiRequestHelper(this, session).getRequest(url, { }, {
            startActivity(Intent(this, LoginActivity::class.java))
        }, { error ->
            ApiUtils.handleError(error, session, this, url, session.hostSuffix)
        }, { })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so both lock screens share this path. Cancelling either
        // one closes the launcher instead of showing the domain form.
        if (resultCode == Activity.RESULT_OK) {
            openHome(this, session)
        } else {
            finish()
        }
    }

    companion object {
        /**
         * The home screen for the signed-in user's type (client, broker, admin), as the only screen of
         * the task; the signed-in session's background call (ApiCallWorker) is scheduled with it.
         */
        @JvmStatic
        fun openHome(activity: Activity, session: UserSession) {
            WorkManager.getInstance(activity).enqueue(OneTimeWorkRequest.from(ApiCallWorker::class.java))
            // Brokers are checked first, so a broker who also has the admin role lands on
            // BrokerActivity.
            val home = if (session.isBroker) BrokerActivity::class.java
                else if (session.hasRole("admin")) AdminActivity::class.java else ClientActivity::class.java
            val intent = Intent(activity, home)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
