package lorvabex.client.fragments.mandate;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import app.common.AppConstants;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import upload.MultipartRequest;

/**
 * Upload request of the NSE mandate screen (the BSE one uses the given BseUploadMandateFileRequest
 * and BseUploadMandateImageRequest): the signed form as the part "file"
 * with fileHandle, filename, selectedUser and, when an appId is given, appid, sent to the upload
 * path with the session's headers.
 */
final class MandateUploadRequest extends MultipartRequest {
    private final Context context;
    private final UserSession session;
    private final String fileName;
    private final byte[] data;
    private final String appId;

    MandateUploadRequest(Context context, UserSession session, String fileName, byte[] data, String appId,
                         Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super("https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.UPLOAD_URL, listener, errorListener);
        this.context = context;
        this.session = session;
        this.fileName = fileName;
        this.data = data;
        this.appId = appId;
    }

    @Override
    public Map<String, MultipartPart> getByteData() {
        Map<String, MultipartPart> parts = new HashMap<>();
        parts.put("file", new MultipartPart(fileName, data, 0));
        return parts;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("fileHandle", "1");
        params.put("filename", fileName);
        if (appId != null) {
            params.put("appid", appId);
        }
        params.put("selectedUser", "" + AppConstants.getSelectedUser(session));
        return params;
    }

    @Override
    public Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(session);
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        ApiUtils.handleResponse(session, response, context);
        return super.parseNetworkResponse(response);
    }
}
