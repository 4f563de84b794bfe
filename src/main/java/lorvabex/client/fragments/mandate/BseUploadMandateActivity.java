package lorvabex.client.fragments.mandate;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.tvs.allwinfinance.R;

import java.nio.charset.StandardCharsets;

import app.callback.ResponseHandler;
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
    public String appId = "";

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

    /** Sends the picked form as a multipart upload; without a picked file only a message shows. */
    public void uploadMandate() {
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
        String fileName = String.valueOf(mandateUri.getLastPathSegment());
        Dialog dialog = ProgressDialog.show(this, "", getString(R.string.h8_uploading));
        ResponseHandler handler = new ResponseHandler(this, 10, dialog);
        Response.Listener<NetworkResponse> listener = response -> {
            binding.progressBar.setVisibility(View.GONE);
            handler.onResponse(new String(response.data, StandardCharsets.UTF_8));
        };
        Response.ErrorListener errorListener = error -> {
            binding.progressBar.setVisibility(View.GONE);
            dialog.hide();
            ApiUtils.handleError(error, userSession, getApplicationContext(), "");
        };
        MandateUploadRequest request = new MandateUploadRequest(getApplicationContext(), userSession, fileName, data, appId, listener, errorListener);
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
