package app.network;

import app.callback.ErrorListener;
import app.callback.SuccessListener;

import h3.l_2;
import h3.q_2;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiUtils;

import pf.u_2;

import upload.MultipartRequest;

/**
 * Multipart upload that sends the file bytes plus folderType and fileName as form fields, with the
 * session headers attached.
 */
public final class MultipartFileRequest extends MultipartRequest {

    private final int folderType;
    private final String fileName;
    private final u_2<byte[]> fileBytes;
    private final ApiRequestHelper helper;

    public MultipartFileRequest(String url, int folderType, String fileName, u_2<byte[]> fileBytes, ApiRequestHelper helper, SuccessListener listner, ErrorListener errorListener) {
        super(url, listner, errorListener);
        this.folderType = folderType;
        this.fileName = fileName;
        this.fileBytes = fileBytes;
        this.helper = helper;
    }

    @Override
    public Map<String, String> n() {
        return ApiUtils.getHeaders(helper.session);
    }

    @Override
    public q_2<l_2> u(l_2 response) {
        ApiUtils.handleResponse(helper.session, response, helper.context);
        return super.u(response);
    }

    @Override
    public Map<String, MultipartRequest.MultipartPart> getByteData() {
        // A single part under the key "file". Its data can be unset when uploadFile could not read
        // the uri.
        HashMap params = new HashMap<>();
        String key = "file";
        String fileName = this.fileName;
        byte[] data = this.fileBytes.n;
        MultipartRequest.MultipartPart multipartPart = new MultipartRequest.MultipartPart(fileName, data, 0);
        params.put(key, multipartPart);
        return params;
    }

    @Override
    public Map<String, String> p() {
        Map<String, String> params = new HashMap();
        params.put("folderType", String.valueOf(folderType));
        params.put("fileName", fileName);
        return params;
    }
}
