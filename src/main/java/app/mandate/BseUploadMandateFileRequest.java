/*
 * Uploads a file held in memory as a multipart request for a BseUploadMandateActivity. The caller
 * passes the bytes and a name, and getByteData wraps them as one part keyed "file". getParams adds
 * text fields naming the file, the activity's appId and the selected user. getHeaders and
 * parseNetworkResponse read the activity's session at call time, and each parsed response is
 * routed through ApiUtils.handleResponse.
 */
package app.mandate;

import app.broker.onboarding.UploadResponseListener;

import android.content.Context;

import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

import java.util.HashMap;
import java.util.Map;

import app.listeners2.RequestErrorHandler;
import app.net.ApiUtils;
import app.net.UserSession;
import app.common.AppConstants;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import upload.MultipartRequest;

public final class BseUploadMandateFileRequest extends MultipartRequest {
    public final String fileName;
    public final BseUploadMandateActivity activity;
    /**
     * The constructor keeps the caller's array reference, so changes the caller makes to it before
     * the body is built show up in the upload.
     */
    public final byte[] fileData;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        return ApiUtils.buildHeaders(userSession);
    }

    @Override
    public final Map<String, String> getParams() {
        Map hashMap = new HashMap();
        hashMap.put("fileHandle", "1");
        hashMap.put("filename", fileName);
        hashMap.put("appid", activity.appId);
        // Concatenating with an empty string turns whatever getSelectedUser returns into text. The
        // session is passed here without the null check the other methods make.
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

    public BseUploadMandateFileRequest(String url, String fileName, BseUploadMandateActivity activity, byte[] fileData, UploadResponseListener listener, RequestErrorHandler errorListener) {
        super(url, listener, errorListener);
        this.fileName = fileName;
        this.activity = activity;
        this.fileData = fileData;
    }

    @Override
    public final Map<String, MultipartRequest.MultipartPart> getByteData() {
        HashMap<String, MultipartRequest.MultipartPart> map = new HashMap<>();
        map.put("file", new MultipartRequest.MultipartPart(fileName, fileData, 0));
        return map;
    }
}
