package lorvabex.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.tvs.allwinfinance.R

/**
 * The web page screen opened with "title", "url" and "isShowToolBar" extras: the same job as
 * [WebViewActivity], under the name these callers use; the title bar shows only when
 * "isShowToolBar" is "yes".
 */
class WebActivity : WebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tvTitle).visibility = if (intent.getStringExtra("isShowToolBar") == "yes") View.VISIBLE else View.GONE
    }
}
