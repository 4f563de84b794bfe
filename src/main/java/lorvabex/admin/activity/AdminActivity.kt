package lorvabex.admin.activity

import android.os.Bundle
import base.BaseActivity
import com.tvs.allwinfinance.R

/**
 * The admin's shell: R.id.content_frame holds the screens opened in it (such as the app-lock
 * choice, which pops itself off the back stack when done).
 */
class AdminActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_client)
    }
}
