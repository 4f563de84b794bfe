/*
 * Checks a user name and password locally, posts them as JSON to the login path on the session's
 * domain, and on success stores the reply's "result" in the session before DomainActivity.openHome
 * takes over. Its links lead to domain choice, sign-up and password recovery.
 */
package lorvabex.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.UserSession
import app.network.ApiRequestHelper
import base.BaseActivity
import com.tvs.allwinfinance.R
import org.json.JSONObject

/**
 * Sign-in on the domain chosen on DomainActivity. A 400 reply means a wrong user name or password,
 * a 500 a server fault; the session cookie of a good reply is kept by the request itself.
 */
class LoginActivity : BaseActivity() {
    private lateinit var session: UserSession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        session = UserSession.getInstance(this)
        findViewById<TextView>(R.id.tvDomain).text = session.domainName + session.hostSuffix
        val userName = findViewById<EditText>(R.id.etUserName)
        val password = findViewById<EditText>(R.id.etPassword)
        findViewById<Button>(R.id.btnLogin).setOnClickListener {
            // The name is trimmed both for this check and for sending, while the password is
            // trimmed for neither, so a password made of spaces passes and is sent as typed.
            if (userName.text.toString().trim().isEmpty()) {
                userName.error = getString(R.string.txt_enter_user_name)
            } else if (password.text.toString().isEmpty()) {
                password.error = getString(R.string.txt_enter_password)
            } else {
                login(userName.text.toString().trim(), password.text.toString())
            }
        }
        findViewById<TextView>(R.id.tvChangeDomain).setOnClickListener {
            val intent = Intent(this, DomainActivity::class.java)
            // Clearing the task starts DomainActivity with nothing below it, so back from there
            // cannot return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tvSignUp).setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
        findViewById<TextView>(R.id.tvForgotPassword).setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
    }

    private fun login(userName: String, password: String) {
        val body = JSONObject()
        body.put("username", userName)
        body.put("password", password)
        // The host is domainName directly followed by hostSuffix, the same string shown in
        // tvDomain, with https before it and the ApiUrls.LOGIN path after it.
        val url = "https://" + session.domainName + session.hostSuffix + ApiUrls.LOGIN
        ApiRequestHelper(this, session).postRequest(url, body, { }, { response ->
            if (response.optInt("status") == 0) {
                // optInt yields 0 when "status" is absent, so such a reply also lands here; a
                // missing "result" is saved as an empty object rather than null.
                session.saveLogin(response.optJSONObject("result") ?: JSONObject())
                DomainActivity.openHome(this, session)
            } else {
                Toast.makeText(this, response.optString("message"), Toast.LENGTH_SHORT).show()
            }
        }, { error ->
            val statusCode = error.networkResponse?.statusCode
            // A null networkResponse, as when no HTTP reply came back, makes statusCode null; that
            // falls to else with every other code, where ApiUtils.handleError gets the URL and the
            // host suffix.
            when (statusCode) {
                400 -> Toast.makeText(this, R.string.txt_incorrect_username_password, Toast.LENGTH_SHORT).show()
                500 -> Toast.makeText(this, R.string.txt_something_went_wrong_try_again, Toast.LENGTH_SHORT).show()
                else -> ApiUtils.handleError(error, session, this, url, session.hostSuffix)
            }
        }, { })
    }
}
