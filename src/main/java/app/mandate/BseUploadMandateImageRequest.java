/*
 * Uploads a Bitmap as a JPEG part of a multipart request for a BseUploadMandateActivity. The
 * bitmap is held as given and is only encoded when getByteData is called. getParams supplies text
 * fields for the activity's appId and the selected user. Headers and response handling read the
 * activity's session at call time, and each parsed response is first passed to
 * ApiUtils.handleResponse.
 */
package app.mandate;

import android.content.Context;
import android.graphics.Bitmap;

import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import app.listeners2.VolleyClickListener;
import app.net.ApiUtils;
import app.net.UserSession;
import callbacks.ResponseCallback;
import app.common.AppConstants;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import upload.MultipartRequest;

public final class BseUploadMandateImageRequest extends MultipartRequest {
    public final BseUploadMandateActivity activity;
    public final Bitmap bitmap;

    @Override
    public final Map<String, MultipartRequest.MultipartPart> getByteData() {
        HashMap<String, MultipartRequest.MultipartPart> map = new HashMap<>();
        // The name comes from the clock, so a reading of 1234 gives "1234.jpeg" and each call
        // produces a new name.
        String fileName = System.currentTimeMillis() + ".jpeg";
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 80 is on Android's 0–100 scale. The bitmap is compressed again on every call, so
        // the bytes are not cached.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        byte[] bytes = stream.toByteArray();
        map.put("file", new MultipartRequest.MultipartPart(fileName, bytes, 0));
        return map;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Map<String, String> getParams() {
        Map hashMap = new HashMap();
        // Unlike the file upload, no filename field is sent; the name travels only with the file
        // part.
        hashMap.put("fileHandle", "1");
        hashMap.put("appid", activity.appId);
        hashMap.put("selectedUser", "" + AppConstants.getSelectedUser(activity.userSession));
        return hashMap;
    }

    @Override
    public final Response<NetworkResponse> parseNetworkResponse(NetworkResponse errorBody) {
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        ApiUtils.handleResponse(userSession, errorBody, applicationContext);
        return super.parseNetworkResponse(errorBody);
    }

    public BseUploadMandateImageRequest(String url, BseUploadMandateActivity activity, Bitmap bitmap, ResponseCallback listener, VolleyClickListener errorListener) {
        super(url, listener, errorListener);
        this.activity = activity;
        this.bitmap = bitmap;
    }
}
