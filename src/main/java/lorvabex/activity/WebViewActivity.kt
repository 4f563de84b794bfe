/*
 * Open base whose onCreate inflates activity_web_view; subclasses call super first and then adjust
 * its views, as WebActivity does with tvTitle.
 */
package lorvabex.activity

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import base.BaseActivity
import com.tvs.allwinfinance.R

/** Shows the page at the "url" extra under the "title" extra. */
open class WebViewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        findViewById<TextView>(R.id.tvTitle).text = intent.getStringExtra("title")
        // The elvis keeps null out of loadUrl when the extra is missing.
        findViewById<WebView>(R.id.webView).loadUrl(intent.getStringExtra("url") ?: "")
    }
}
