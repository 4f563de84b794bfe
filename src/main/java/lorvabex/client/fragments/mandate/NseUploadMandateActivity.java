/*
 * Reads the picked mandate file into memory and posts it to the upload path through
 * MandateUploadRequest, under a progress dialog. A successful HTTP reply is decoded as UTF-8 JSON
 * and passed to a ResponseHandler built with that dialog. A network error dismisses the dialog and
 * goes to ApiUtils.handleError.
 */
package lorvabex.client.fragments.mandate;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import lorvabex.activity.AppApplication;
import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import app.callback.ResponseHandler;
import app.click.ViewClickHandler;
import app.databinding.UploadMandateBinding;
import app.net.ApiUtils;
import app.net.UserSession;
import upload.UriBytes;

/**
 * Uploads the signed NSE mandate form; ResponseHandler 12 shows the answer and closes the
 * screen. Back goes through ViewClickHandler 24.
 */
public class NseUploadMandateActivity extends MandatePickActivity {
    public UploadMandateBinding binding;
    public UserSession session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UploadMandateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = UserSession.getInstance(this);
        binding.btnBack.setOnClickListener(new ViewClickHandler(24, this));
        setUpPicker(binding.btnSelectFile, binding.tvFileName);
        binding.btnUpload.setOnClickListener(v -> uploadMandate());
    }

    private void uploadMandate() {
        if (mandateUri == null) {
            ApiUtils.showSnackbar(binding.btnUpload, getString(R.string.h8_select_mandate_file), this);
            return;
        }
        byte[] data;
        try {
            // The whole file is read as one byte array; a failed read shows the exception's
            // message, or "null" when it has none, and nothing is sent.
            data = UriBytes.read(this, mandateUri);
        } catch (Exception e) {
            ApiUtils.showSnackbar(binding.btnUpload, String.valueOf(e.getMessage()), this);
            return;
        }
        // The upload's filename is the provider's display name when it gives one, else the uri's
        // last segment.
        String fileName = displayName(mandateUri);
        Dialog dialog = ProgressDialog.show(this, "", getString(R.string.h8_uploading));
        ResponseHandler handler = new ResponseHandler(this, 12, dialog);
        Response.Listener<NetworkResponse> listener = response -> {
            try {
                handler.onResponse(new JSONObject(new String(response.data, StandardCharsets.UTF_8)));
            } catch (Exception e) {
                // A body that is not valid JSON, or a failure inside the handler, ends here, so
                // the dialog is dismissed here.
                dialog.dismiss();
                ApiUtils.showSnackbar(binding.btnUpload, String.valueOf(e.getMessage()), this);
            }
        };
        Response.ErrorListener errorListener = error -> {
            dialog.dismiss();
            ApiUtils.handleError(error, session, getApplicationContext(), "");
        };
        // A null appId leaves the appid field out of the request.
        MandateUploadRequest request = new MandateUploadRequest(getApplicationContext(), session, fileName, data, null, listener, errorListener);
        AppApplication.requestQueue(getApplicationContext()).add(request);
    }
}
