package app.broker.onboarding;

import com.android.volley.Response;

import callbacks.ResponseCallback;

/** The reply of a signed mandate file upload (BseUploadMandateFileRequest), handed on as text. */
public final class UploadResponseListener extends ResponseCallback {
    public UploadResponseListener(Response.Listener next) {
        super(next);
    }
}
