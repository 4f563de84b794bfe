package lorvabex.common.onboarding.signature

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.SignatureBinding
import app.dispatch.ClickDispatcher
import base.BaseActivity

/**
 * The signature: drawn on the pad (extra "onscreen" = "true") or picked as an image. The
 * Clear/Pick button (ClickDispatcher kind 19) clears the pad, or opens the image picker.
 */
class SignatureUploadActivity : BaseActivity() {
    @JvmField
    var binding: SignatureBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val signatureBinding = SignatureBinding.inflate(layoutInflater, null, false)
        binding = signatureBinding
        setContentView(signatureBinding.root)
        val onscreen = intent.getStringExtra("onscreen") == "true"
        signatureBinding.signatureView.visibility = if (onscreen) View.VISIBLE else View.GONE
        signatureBinding.ivSignature.visibility = if (onscreen) View.GONE else View.VISIBLE
        signatureBinding.btnClearSignature.setOnClickListener(ClickDispatcher(19, this))
    }

    /** Opens the system picker for a signature image (request 1); the result is shown. */
    fun selectSignatureImage() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_SIGNATURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_SIGNATURE && resultCode == RESULT_OK && data?.data != null) {
            binding!!.ivSignature.setImageURI(data.data)
            binding!!.ivSignature.visibility = View.VISIBLE
        }
    }

    companion object {
        const val PICK_SIGNATURE = 1
    }
}
