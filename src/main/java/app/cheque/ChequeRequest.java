/*
 * Builds its request body and headers only when asked, not at construction. The session headers
 * are read fresh from UserSession on each getHeaders call, and getByteData compresses the bitmap
 * anew on each call into a one-part map. So the bitmap must stay usable until the upload has been
 * sent.
 */
package app.cheque;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import app.net.ApiUtils;
import app.net.UserSession;
import upload.MultipartRequest;

/**
 * Uploads a cheque (or document) image as a JPEG in the multipart part "file", with the session
 * headers. retryPolicy, when set, replaces Volley's default policy.
 */
public final class ChequeRequest extends MultipartRequest {
    public final Context context;
    public final Bitmap bitmap;
    public RetryPolicy retryPolicy;

    public ChequeRequest(String url, Context context, Bitmap bitmap, Response.Listener<? super NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(UserSession.getInstance(context));
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        // A null retryPolicy falls back to the inherited policy, so setting it is optional.
        return retryPolicy != null ? retryPolicy : super.getRetryPolicy();
    }

    @Override
    public Map<String, MultipartPart> getByteData() {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Quality is 90 on a 0 to 100 scale, and the whole JPEG is held in memory before the part
        // is built.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Map<String, MultipartPart> parts = new HashMap<>();
        // The file name sent is always cheque.jpg, whatever image the bitmap holds.
        parts.put("file", new MultipartPart("cheque.jpg", jpeg.toByteArray(), 0));
        return parts;
    }
}
