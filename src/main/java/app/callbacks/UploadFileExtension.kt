package app.callbacks

import android.net.Uri
import app.network.ApiRequestHelper
import com.android.volley.VolleyError
import org.json.JSONObject

/**
 * ApiRequestHelper.uploadFile under the parameter names the notification screen calls it with
 * (named arguments need a Kotlin declaration).
 */
fun ApiRequestHelper.uploadFile(
    url: String,
    uri: Uri,
    fileName: String,
    uploadType: Int,
    onStart: () -> Unit,
    onSuccess: (JSONObject) -> Unit,
    onError: (VolleyError) -> Unit,
    onInvalidCookie: (Int) -> Unit
) = uploadFile(url, uri, fileName, uploadType, { loading: Boolean -> if (loading) onStart() }, onSuccess, onError, onInvalidCookie)
