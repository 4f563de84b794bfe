package app.dispatch

import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.tvs.allwinfinance.R
import lorvabex.client.activity.ClientActivity

/**
 * A screen outside the client's shell whose navigator opens numbered screens in that shell
 * (ClickDispatcher kind 0 opens screen 39).
 */
class MainActivity : BaseActivity() {
    /** Opens screen numbers in ClientActivity (extras "screen" and "bundle"). */
    inner class Navigator {
        fun openFragment(screen: Int, bundle: Bundle?) {
            startActivity(Intent(this@MainActivity, ClientActivity::class.java).putExtra("screen", screen).putExtra("bundle", bundle))
        }
    }

    @JvmField
    val navigator = Navigator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_client)
    }
}
