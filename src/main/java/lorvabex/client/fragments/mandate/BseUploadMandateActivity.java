/*
 * Sends the mandate file that the inherited picker stored in mandateUri to UPLOAD_URL.
 * uploadMandate reads the whole file and chooses the request type from the content resolver's MIME
 * type. Success goes through ResponseHandler 10 with uploadDialog. For failures, the image request
 * reports to VolleyClickListener 23 and the file request to RequestErrorHandler 1, both given this
 * activity. uploadFailed closes both the progress bar and uploadDialog.
 */
package lorvabex.client.fragments.mandate;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.activity.AppApplication;
import com.tvs.allwinfinance.R;

import app.broker.onboarding.UploadResponseListener;
import app.callback.ResponseHandler;
import app.listeners2.RequestErrorHandler;
import app.listeners2.VolleyClickListener;
import app.mandate.BseUploadMandateFileRequest;
import app.mandate.BseUploadMandateImageRequest;
import app.net.ApiUrls;
import callbacks.ResponseCallback;
import app.click.ViewClickHandler;
import app.net.ApiUtils;
import app.net.UserSession;
import bindings.BseMandateBinding;
import upload.UriBytes;

/**
 * Uploads the signed BSE mandate form. The user picks the scanned form; the upload button
 * (ViewClickHandler 23) shows the progress bar and calls {@link #uploadMandate()}, whose answer
 * ResponseHandler 10 shows as a toast before the screen closes.
 */
public class BseUploadMandateActivity extends MandatePickActivity {
    public BseMandateBinding binding;
    public UserSession userSession;
    /**
     * Taken from the extra "appid"; it stays empty when the extra is absent.
     */
    public String appId = "";
    /**
     * Replaced on each upload. uploadFailed dismisses it, so it relies on uploadMandate having set
     * it.
     */
    public Dialog uploadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BseMandateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userSession = UserSession.getInstance(this);
        if (getIntent().getStringExtra("appid") != null) {
            appId = getIntent().getStringExtra("appid");
        }
        setUpPicker(binding.btnSelectFile, binding.tvFileName);
        binding.btnUpload.setOnClickListener(new ViewClickHandler(23, this));
    }

    /**
     * Sends the picked form: an image as BseUploadMandateImageRequest, any other file as
     * BseUploadMandateFileRequest; without a picked file only a message shows.
     */
    public void uploadMandate() {
        // Hides the progress bar that the upload button showed, because no request will follow.
        if (mandateUri == null) {
            binding.progressBar.setVisibility(View.GONE);
            ApiUtils.showSnackbar(binding.btnUpload, getString(R.string.h8_select_mandate_file), this);
            return;
        }
        byte[] data;
        try {
            data = UriBytes.read(this, mandateUri);
        } catch (Exception e) {
            binding.progressBar.setVisibility(View.GONE);
            ApiUtils.showSnackbar(binding.btnUpload, String.valueOf(e.getMessage()), this);
            return;
        }
        String fileName = displayName(mandateUri);
        String url = "https://" + userSession.getDomainName() + userSession.getHostSuffix() + ApiUrls.UPLOAD_URL;
        uploadDialog = ProgressDialog.show(this, "", getString(R.string.h8_uploading));
        Response.Listener handler = new ResponseHandler(this, 10, uploadDialog);
        String type = getContentResolver().getType(mandateUri);
        Request<?> request;
        // A null or non-image MIME type takes the file path. An image is decoded to a Bitmap and
        // sent as such instead of as its raw bytes.
        if (type != null && type.startsWith("image/")) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            request = new BseUploadMandateImageRequest(url, this, bitmap, new ResponseCallback(handler), new VolleyClickListener(23, this));
        } else {
            request = new BseUploadMandateFileRequest(url, fileName, this, data, new UploadResponseListener(handler), new RequestErrorHandler(1, this));
        }
        AppApplication.requestQueue(getApplicationContext()).add(request);
    }

    /** A failed upload: the progress closes and the error is handled with the session. */
    public void uploadFailed(VolleyError error) {
        binding.progressBar.setVisibility(View.GONE);
        // Closes the dialog from the latest upload, then hands the error to ApiUtils with the
        // session.
        uploadDialog.dismiss();
        ApiUtils.handleError(error, userSession, getApplicationContext(), "");
    }
}
