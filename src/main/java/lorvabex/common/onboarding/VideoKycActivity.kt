package lorvabex.common.onboarding

import android.os.Bundle
import android.webkit.WebView
import base.BaseActivity
import com.tvs.allwinfinance.R
import transaction.callbacks.ClickDispatcher

/**
 * The video KYC page: shows the "url" extra in a web view; the close button
 * (ClickDispatcher kind 18) ends the screen.
 */
class VideoKycActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_kyc)
        val webView = findViewById<WebView>(R.id.wvVideoKyc)
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(intent.getStringExtra("url") ?: "")
        findViewById<android.view.View>(R.id.btnCloseVideoKyc).setOnClickListener(ClickDispatcher(18, this))
    }
}
