package lorvabex.admin.activity

import android.os.Bundle
import app.security.ChangeSecurityFragment
import base.BaseActivity
import com.tvs.allwinfinance.R

/**
 * The admin's shell: R.id.content_frame holds the screen the given code hosts in it, the app-lock
 * choice (ChangeSecurityFragment, which pops itself off the back stack when done).
 */
class AdminActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_client)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.content_frame, ChangeSecurityFragment()).commit()
        }
    }
}
