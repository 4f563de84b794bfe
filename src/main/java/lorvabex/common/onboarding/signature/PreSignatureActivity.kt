package lorvabex.common.onboarding.signature

import android.content.Intent
import android.os.Bundle
import app.dispatch.ClickDispatcher
import base.BaseActivity
import com.tvs.allwinfinance.R

/**
 * Before the signature: the user signs on the screen or uploads a picture of the signature (the
 * "onscreen" extra of SignatureUploadActivity); Back is ClickDispatcher kind 18.
 */
class PreSignatureActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_signature)
        findViewById<android.view.View>(R.id.btnPreSignatureBack).setOnClickListener(ClickDispatcher(18, this))
        findViewById<android.view.View>(R.id.btnSignOnScreen).setOnClickListener { openSignature("true") }
        findViewById<android.view.View>(R.id.btnUploadSignature).setOnClickListener { openSignature("false") }
    }

    private fun openSignature(onscreen: String) {
        startActivity(Intent(this, SignatureUploadActivity::class.java).putExtras(intent).putExtra("onscreen", onscreen))
    }
}
