/*
 * Multipart upload that sends one file part plus folderType and fileName text fields, using
 * headers built from the helper's session. The bytes come from a holder that
 * ApiRequestHelper.uploadFile fills before queuing, and they are read only when Volley builds the
 * body. Each response goes to ApiUtils.handleResponse with the session and context before the
 * superclass parses it.
 */
package app.network;

import app.callback.ErrorListener;
import app.callback.SuccessListener;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiUtils;

import kotlin.jvm.internal.Ref;

import upload.MultipartRequest;

public final class MultipartFileRequest extends MultipartRequest {

    private final int folderType;
    private final String fileName;
    /**
     * Held as the same holder object, so the body uses whatever element contains at send time,
     * which is null when the file could not be read.
     */
    private final Ref.ObjectRef<byte[]> fileBytes;
    private final ApiRequestHelper helper;

    public MultipartFileRequest(String url, int folderType, String fileName, Ref.ObjectRef<byte[]> fileBytes, ApiRequestHelper helper, SuccessListener listner, ErrorListener errorListener) {
        super(url, listner, errorListener);
        this.folderType = folderType;
        this.fileName = fileName;
        this.fileBytes = fileBytes;
        this.helper = helper;
    }

    @Override
    public Map<String, String> getHeaders() {
        return ApiUtils.buildHeaders(helper.session);
    }

    @Override
    public Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        ApiUtils.handleResponse(helper.session, response, helper.context);
        return super.parseNetworkResponse(response);
    }

    @Override
    public Map<String, MultipartRequest.MultipartPart> getByteData() {
        HashMap params = new HashMap<>();
        String key = "file";
        String fileName = this.fileName;
        byte[] data = this.fileBytes.element;
        MultipartRequest.MultipartPart multipartPart = new MultipartRequest.MultipartPart(fileName, data, 0);
        params.put(key, multipartPart);
        return params;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        // The int is sent as decimal text, so 3 becomes "3".
        params.put("folderType", String.valueOf(folderType));
        params.put("fileName", fileName);
        return params;
    }
}
