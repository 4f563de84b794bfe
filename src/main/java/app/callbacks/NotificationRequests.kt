package app.callbacks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.net.ApiUtils
import app.net.UserSession
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject
import com.android.volley.Request

/** POST of a JSON body with the session's headers, from the create-notification screen. */
class JsonPostRequest(
    url: String,
    body: JSONObject,
    private val fragment: CreateNotificationFragment,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(Request.Method.POST, url, body, listener, errorListener) {

    override fun getHeaders(): Map<String, String> =
        ApiUtils.buildHeaders(UserSession.getInstance(fragment.requireContext()))
}

/**
 * The image picked for a notification: handed to the screen as the picker's result
 * (request 100, the image's address as "path").
 */
class ImagePickerCallback(private val fragment: CreateNotificationFragment) {
    fun onImagePicked(uri: Uri) {
        fragment.onActivityResult(100, Activity.RESULT_OK, Intent().putExtra("path", uri))
    }
}
