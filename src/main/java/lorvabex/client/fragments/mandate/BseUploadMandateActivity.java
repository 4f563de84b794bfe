package lorvabex.client.fragments.mandate;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.tvs.allwinfinance.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.callback.ResponseHandler;
import app.click.ViewClickHandler;
import app.common.AppConstants;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import base.BaseActivity;
import bindings.BseMandateBinding;
import upload.MultipartRequest;

/**
 * Uploads the signed BSE mandate form. The user picks the scanned form; the upload button
 * (ViewClickHandler 23) shows the progress bar and calls {@link #uploadMandate()}, whose answer
 * ResponseHandler 10 shows as a toast before the screen closes.
 */
public class BseUploadMandateActivity extends BaseActivity {
    public BseMandateBinding binding;
    public UserSession userSession;
    public String appId = "";
    public Uri mandateUri;
    private ActivityResultLauncher<Intent> pickLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BseMandateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userSession = UserSession.getInstance(this);
        if (getIntent().getStringExtra("appid") != null) {
            appId = getIntent().getStringExtra("appid");
        }
        pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                mandateUri = result.getData().getData();
                binding.tvFileName.setText(String.valueOf(mandateUri.getLastPathSegment()));
            }
        });
        binding.btnSelectFile.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            pickLauncher.launch(intent);
        });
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
        try (InputStream in = getContentResolver().openInputStream(mandateUri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            data = out.toByteArray();
        } catch (Exception e) {
            binding.progressBar.setVisibility(View.GONE);
            ApiUtils.showSnackbar(binding.btnUpload, String.valueOf(e.getMessage()), this);
            return;
        }
        String fileName = String.valueOf(mandateUri.getLastPathSegment());
        Dialog dialog = ProgressDialog.show(this, "", getString(R.string.h8_uploading));
        ResponseHandler handler = new ResponseHandler(this, 10, dialog);
        String url = "https://" + userSession.getDomainName() + userSession.getHostSuffix() + ApiUrls.UPLOAD_URL;
        Response.Listener<NetworkResponse> listener = response -> {
            binding.progressBar.setVisibility(View.GONE);
            handler.onResponse(new String(response.data, StandardCharsets.UTF_8));
        };
        Response.ErrorListener errorListener = error -> {
            binding.progressBar.setVisibility(View.GONE);
            dialog.hide();
            ApiUtils.handleError(error, userSession, getApplicationContext(), "");
        };
        MultipartRequest request = new MultipartRequest(url, listener, errorListener) {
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
                params.put("appid", appId);
                params.put("selectedUser", "" + AppConstants.getSelectedUser(userSession));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                return ApiUtils.buildHeaders(userSession);
            }

            @Override
            protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
                ApiUtils.handleResponse(userSession, response, getApplicationContext());
                return super.parseNetworkResponse(response);
            }
        };
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
