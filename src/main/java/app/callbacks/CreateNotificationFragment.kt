/*
 * Lets the user compose a notification from a title, a description, an optional link and an
 * optional uploaded image, then either preview it on this device or broadcast it through the
 * server. Preview hands a JSON payload and the picked bitmap to MyFirebaseMessagingService.send.
 * Broadcast posts a JSON body to the send-notification URL on the shared Volley queue, with
 * CreateNotificationErrorListener as its retry policy. Picking an image runs a storage-permission
 * check, then onActivityResult decodes the bitmap and uploads the file; a successful upload stores
 * the server's filename, which the broadcast body later uses. onAttach must receive a
 * BrokerActivity first, since later steps dereference the session, activity and app it sets.
 */
package app.callbacks

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.callback.SuccessListener
import app.common.AppConstants
import app.databinding.FragCreateNotificationBinding
import app.dialogs.SuccessDialog
import app.listeners.SendFailureListener
import app.listeners.SendResponseListener
import app.net.ApiUrls
import app.net.ApiUtils
import app.net.BaseFragment2
import app.net.ProgressDialogHelper
import app.net.UserSession
import app.network.ApiRequestHelper
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.customView.ImagePickerActivity
import lorvabex.utils.notifications.MyFirebaseMessagingService
import com.tvs.allwinfinance.R
import java.io.File
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class CreateNotificationFragment : BaseFragment2<ViewBinding>(), View.OnClickListener {

    var brokerActivity: BrokerActivity? = null
    var app: AppApplication? = null
    private var imageUri: Uri? = null
    /**
     * Only results arriving with this request code are handled in onActivityResult.
     */
    private val REQUEST_CODE = 100
    private var fileName: String = ""
    /**
     * Server-side name from the last successful upload, cleared by ivCancel; the broadcast appends
     * it to IMAGE_BASE_PATH, so with no upload the imgpath is the base path alone.
     */
    private var uploadedFileName: String = ""
    private var userSession: UserSession? = null
    /**
     * Decoded picked image, used only by the preview path; ivCancel clears it.
     */
    private var selectedBitmap: Bitmap? = null
    /**
     * Casts the base class's binding to the type built in createBinding.
     */
    private val binding: FragCreateNotificationBinding
        get() = mBinding as FragCreateNotificationBinding

    override fun createBinding(): ViewBinding {
        return FragCreateNotificationBinding.inflate(layoutInflater)
    }


    /**
     * Requires onAttach to have set brokerActivity; with any other host activity the first !!
     * throws.
     */
    override fun onViewCreated(view: View) {
        ApiDataBase.getInstance(brokerActivity!!.applicationContext)
        val toolbarFragment = childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
        toolbarFragment?.setupToolbar(getString(R.string.create_notification), true, false, false, false)

        brokerActivity!!.registerFragment(this)

        // textWatcher is a property initialized at construction, so it already exists here even
        // though it is declared below.
        binding.etDescription.addTextChangedListener(textWatcher)

        binding.llImageUpload.setOnClickListener(this)
        binding.llPreviewSend.setOnClickListener(this)
        binding.llBroadcast.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(editable: Editable) {
            // Shows the length against 100, e.g. 37 characters gives "37/100"; the watcher only
            // displays the count and does not cut the text.
            val charCount = binding.etDescription.text.length
            binding.tvCharCount.text = "$charCount/100"
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    }

    /**
     * Both fields are compared untrimmed, so a title of only spaces passes here, and the broadcast
     * later trims it to an empty heading.
     */
    fun sendNotification(sendPreview: Boolean) {
        if (binding.etTitle.text.toString() == "") {
            Toast.makeText(brokerActivity, getString(R.string.text_title_validation), Toast.LENGTH_SHORT).show()
            return
        }
        if (binding.etDescription.text.toString() == "") {
            Toast.makeText(brokerActivity, getString(R.string.text_desc_validation), Toast.LENGTH_SHORT).show()
            return
        }

        // Preview builds the payload locally and never contacts the send URL.
        if (sendPreview == true) {
            val myFirebaseMessagingService = MyFirebaseMessagingService()
            val notificationData = JSONObject()
            notificationData.put("title", binding.etTitle.text.toString())
            notificationData.put("text", binding.etDescription.text.toString())
            // imgpath starts empty and is overwritten only when the link field holds an image
            // link.
            notificationData.put("imgpath", "")
            notificationData.put("type", "local")


            // The link is used as typed here, while the broadcast trims it.
            val imgLinkReplaced = binding.etLink.text.toString()

            if (imgLinkReplaced.isNotEmpty()) {
                val validExtensions = listOf("jpg", "jpeg", "png", "gif", "webp", "bmp")

                val lastIndex = imgLinkReplaced.lastIndexOf('.')
                var fileExtension: String? = null

                if (lastIndex > 0) {
                    fileExtension = imgLinkReplaced
                        .substring(lastIndex + 1)
                        .lowercase(Locale.ROOT)
                }

                // An image link is sent as the picture, anything else as the click-through link
                if (validExtensions.contains(fileExtension)) {
                    notificationData.put("imgpath", imgLinkReplaced)
                    notificationData.put("link", "")
                } else {
                    notificationData.put("imgpath", "")
                    notificationData.put("link", imgLinkReplaced)
                }
            }

            // selectedBitmap may be null when no image was picked or after ivCancel.
            myFirebaseMessagingService.send(notificationData, userSession, requireActivity(), selectedBitmap)
            showSuccessDialog("preview")

            // Shifts ivRing between -10 and +10 px; 15 ms per pass with 10 reversing repeats makes
            // 11 passes, about 165 ms.
            val shake: Animation = TranslateAnimation(-10f, 10f, 0f, 0f)
            shake.duration = 15
            shake.repeatMode = Animation.REVERSE
            shake.repeatCount = 10
            binding.ivRing.startAnimation(shake)
        } else {
            AppConstants.hideKeyboard(requireActivity())
            ProgressDialogHelper.show(requireActivity())
            val url = "https://" + userSession!!.getDomainName() + userSession!!.getHostSuffix() + ApiUrls.SEND_NOTIFICATION_URL
            val jsonObject = JSONObject()

            // Any exception while filling the body is swallowed, and the request is still sent
            // with whatever fields were put so far.
            try {
                jsonObject.put("heading", binding.etTitle.text.toString().trim())
                jsonObject.put("content", binding.etDescription.text.toString().trim())
                // sendPreference is always INITIAL_FLAG (0) from this screen.
                jsonObject.put("sendPreference", INITIAL_FLAG)
                jsonObject.put("link", binding.etLink.text.toString().trim())
                jsonObject.put("imgpath", ApiUrls.IMAGE_BASE_PATH + uploadedFileName)
            } catch (ignored: Exception) {
            }

            // Success goes to SendResponseListener and failure to SendFailureListener, each
            // holding this fragment.
            val request = JsonPostRequest(url, jsonObject, this, SendResponseListener(this), SendFailureListener(this))
            // One attempt with a 50 s timeout; a 401 also opens the session-expired dialog before
            // the failure listener sees the error.
            request.setRetryPolicy(CreateNotificationErrorListener(this))
            // Broadcasts share one request queue, and caching is off, so every send
            // reaches the server.
            request.setShouldCache(false)
            AppApplication.requestQueue(brokerActivity).add(request)
        }
    }

    /**
     * Uploads the picked file. onSuccess and onError both dismiss the progress dialog that onStart
     * showed, and a 401 cookie error does the same before the session dialog.
     */
    fun uploadImage(uri: Uri, fileName: String) {
        // Create an instance of the helper
        val helper = ApiRequestHelper(requireActivity(), userSession!!)

        // Execute the file upload
        helper.uploadFile(
            url = "https://" + userSession!!.getDomainName() + userSession!!.getHostSuffix() + ApiUrls.UPLOAD_URL,
            uri = uri,
            fileName = fileName,
            uploadType = 2,
            onStart = {
                ProgressDialogHelper.show(requireActivity())
            },
            onSuccess = { response ->
                ProgressDialogHelper.dismissSafely()
                if (response.optInt("status") == 0) {
                    // A status of 0 without a result object returns silently, leaving the upload
                    // button in its previous state.
                    val data = response.optJSONObject("result") ?: return@uploadFile
                    run {
                        // Kept for the broadcast's imgpath; the button turns green and ivCancel
                        // appears, so the upload can be undone.
                        uploadedFileName = data.optString("filename")
                        binding.ivCancel.visibility = View.VISIBLE
                        binding.tvUpload.text = getString(R.string.uploaded)
                        binding.llImageUpload.setBackgroundResource(R.drawable.edittext_square_green)
                        binding.tvUpload.setTextColor(ContextCompat.getColor(requireActivity(), R.color.marketGreen))
                        binding.ivUpload.setColorFilter((ContextCompat.getColor(requireActivity(), R.color.marketGreen)))
                    }
                } else {
                    // Any non-zero status shows the server's message under the title Failed.
                    app!!.showSessionDialog(requireActivity(), "Failed", response.optString("message"), "message")
                }
            },
            onError = { error: VolleyError ->
                ProgressDialogHelper.dismissSafely()
                if (error.networkResponse != null && error.networkResponse!!.data != null) {
                    // The body bytes are read as UTF-8 and expected to be JSON with an error
                    // field, e.g. {"error":"Too large"} toasts Too large; a non-JSON body throws
                    // JSONException and shows nothing.
                    val errorResponse = VolleyError(String(error.networkResponse!!.data!!, Charsets.UTF_8))
                    try {
                        Toast.makeText(activity, errorResponse.message?.let { JSONObject(it) }?.optString("error"), Toast.LENGTH_LONG).show()
                    } catch (ignored: JSONException) {
                    }
                } else {
                    // Without a response body, only NoConnectionError gives feedback; other
                    // errors, such as a timeout, show no toast.
                    if (error is NoConnectionError) {
                        Toast.makeText(activity, resources.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
                    }
                }
            },
            onInvalidCookie = { errorCode ->
                if (errorCode == 401) {
                    // Only a 401 is handled; this callback does nothing for any other code.
                    ProgressDialogHelper.dismissSafely()
                    app!!.showSessionDialog(requireContext(), requireContext().resources.getString(R.string.txt_session_expired), requireContext().resources.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
                }
            })
    }


    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. The picker opens only when every requested permission
     * was granted, and any denial does nothing.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
        val missingPerms = permissions.filter { !it.value }.keys.toTypedArray()

        if (missingPerms.isEmpty()) {
            ImagePickerActivity.pickImage(requireActivity(), ImagePickerCallback(this))
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.llImageUpload -> {

                // On API levels above 29 no storage permission is checked; below that, an already
                // granted READ_EXTERNAL_STORAGE opens the picker directly.
                if (Build.VERSION.SDK_INT > 29 || ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    ImagePickerActivity.pickImage(requireActivity(), ImagePickerCallback(this))
                } else {
                    val missingPerms: MutableList<String> = ArrayList()
                    val perms = ApiUtils.getStoragePermissions()
                    var allGranted = true
                    // Stops at the first denied permission, so allGranted is false as soon as one
                    // is missing.
                    for (perm in perms) {
                        allGranted = (ContextCompat.checkSelfPermission(requireActivity(), perm) == PackageManager.PERMISSION_GRANTED)
                        if (!allGranted) break
                    }
                    if (!allGranted) {
                        // Collects every denied permission, not just the first, so the system asks
                        // for all of them at once.
                        for (missing in perms) {
                            if (ContextCompat.checkSelfPermission(
                                    requireActivity(),
                                    missing!!
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                missingPerms.add(missing)
                            }
                        }
                        if (!missingPerms.isEmpty()) permissionLauncher.launch(missingPerms.toTypedArray())
                    } else {
                        ImagePickerActivity.pickImage(requireActivity(), ImagePickerCallback(this))
                    }
                }
            }
            // Resets only the upload state and its look; imageUri and fileName keep their last
            // values.
            R.id.ivCancel -> {
                uploadedFileName = ""
                selectedBitmap = null
                binding.tvUpload.text = getString(R.string.text_upload)
                binding.ivCancel.visibility = View.GONE
                binding.llImageUpload.setBackgroundResource(R.drawable.edittext_square_gray2)
                binding.tvUpload.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black_light))
                binding.ivUpload.setColorFilter((ContextCompat.getColor(requireActivity(), R.color.gray2)))
            }

            R.id.llBroadcast -> {
                sendNotification(false)
            }

            R.id.llPreviewSend -> {
                sendNotification(true)
            }
        }
    }

    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // With RESULT_OK but null data, imageUri keeps the previous pick, which is
                    // then processed again.
                    imageUri = data.getParcelableExtra("path")
                }
                try {
                    if (imageUri != null) {
                        if (imageUri!!.toString().startsWith("content://")) {
                            var cursor: Cursor? = null
                            try {
                                cursor = requireActivity().contentResolver.query(imageUri!!, null, null, null, null)
                                if (cursor != null && cursor.moveToFirst()) {
                                    // A missing DISPLAY_NAME column gives index -1; the resulting
                                    // getString failure falls to the outer catch and skips the
                                    // upload.
                                    fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                                }
                            } finally {
                                cursor?.close()
                            }
                        } else if (imageUri!!.toString().startsWith("file://")) {
                            fileName = File(imageUri!!.toString()).name
                        }
                        // Decoded before the upload, so a decode failure is caught below and no
                        // upload starts.
                        selectedBitmap = MediaStore.Images.Media.getBitmap(
                            requireActivity().contentResolver,
                            imageUri
                        )


                        uploadImage(imageUri!!, fileName)
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves brokerActivity, userSession and app null, and the !! uses
        // elsewhere then throw.
        if (context is BrokerActivity) {
            brokerActivity = context
            userSession = UserSession.getInstance(brokerActivity)
            app = context.application as AppApplication
        }
    }

    /**
     * An id of "preview" selects the preview text; any other id gets the broadcast text.
     */
    fun showSuccessDialog(id: String) {
        SuccessDialog(SuccessListener(id, this))
            .show(activity, "Success", if (id == "preview") "Preview notification shown!" else "Broadcast sent successfully!", "OK", getString(R.string.alert_dialog__order_exist_button2), true, false)
    }

    companion object {
        /**
         * Sent as sendPreference in every broadcast body.
         */
        const val INITIAL_FLAG: Int = 0
    }
}
