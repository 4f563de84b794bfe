package lorvabex.common.onboarding.signature

import android.content.Intent
import android.os.Bundle
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.databinding.SignatureBinding
import app.dispatch.ClickDispatcher
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.UserSession
import base.BaseActivity
import com.android.volley.NetworkResponse
import com.android.volley.Response
import lorvabex.activity.AppApplication
import com.tvs.allwinfinance.R
import lorvabex.common.onboarding.DocSubmitActivity
import lorvabex.common.onboarding.IncompleteProfileActivity
import org.json.JSONObject
import upload.MultipartRequest
import java.io.ByteArrayOutputStream

/**
 * The signature: drawn on the pad (extra "onscreen" = "true") or picked as an image. The
 * Clear/Pick button (ClickDispatcher kind 19) clears the pad, or opens the image picker. Save
 * uploads the signature, marks it uploaded in the session and hands its file name ("signFile")
 * back to DocSubmitActivity when the document step opened it (extra "appid"); else it returns to
 * the incomplete profile list, which then shows the signature done.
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
        findViewById<View>(R.id.btnSaveSignature).setOnClickListener { uploadSignature() }
    }

    /** Sends the drawn or picked signature as a PNG to the upload path. */
    fun uploadSignature() {
        val session = UserSession.getInstance(this)
        val signature: Bitmap? = if (binding!!.signatureView.visibility == View.VISIBLE) binding!!.signatureView.mBitmap
            else (binding!!.ivSignature.drawable as? BitmapDrawable)?.bitmap
        if (signature == null) {
            ApiUtils.showSnackbar(binding!!.root, "Add Your Signature", this)
            return
        }
        val png = ByteArrayOutputStream()
        signature.compress(Bitmap.CompressFormat.PNG, 100, png)
        val url = "https://" + session.domainName + session.getHostSuffix() + ApiUrls.UPLOAD_URL
        val request = object : MultipartRequest(url, Response.Listener<NetworkResponse> { response ->
            val result = JSONObject(String(response.data)).optJSONObject("result") ?: JSONObject()
            signatureSaved(result.optString("file"))
        }, Response.ErrorListener { error -> ApiUtils.handleError(error, session, this, "") }) {
            override fun getByteData(): Map<String, MultipartPart> =
                mapOf("file" to MultipartPart("signature.png", png.toByteArray(), 0))

            override fun getHeaders(): Map<String, String> = ApiUtils.buildHeaders(session)
        }
        request.setShouldCache(false)
        AppApplication.requestQueue(this).add(request)
    }

    private fun signatureSaved(signFile: String) {
        UserSession.getInstance(this).isSignatureUploaded = true
        if (intent.hasExtra("appid")) {
            startActivity(
                Intent(this, DocSubmitActivity::class.java).putExtras(intent)
                    .putExtra("comeFrom", intent.getStringExtra("comeFrom").orEmpty())
                    .putExtra("signFile", signFile)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        } else {
            startActivity(
                Intent(this, IncompleteProfileActivity::class.java).putExtras(intent)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }
        finish()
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
