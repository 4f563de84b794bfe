package lorvabex.client.fragments.mandate;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.callback.ResponseHandler;
import app.click.ViewClickHandler;
import app.common.AppConstants;
import app.databinding.UploadMandateBinding;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import base.BaseActivity;
import upload.MultipartRequest;

/**
 * Uploads the signed NSE mandate form; ResponseHandler 12 shows the answer and closes the
 * screen. Back goes through ViewClickHandler 24.
 */
public class NseUploadMandateActivity extends BaseActivity {
    public UploadMandateBinding binding;
    public UserSession session;
    public Uri mandateUri;
    private ActivityResultLauncher<Intent> pickLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UploadMandateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = UserSession.getInstance(this);
        binding.btnBack.setOnClickListener(new ViewClickHandler(24, this));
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
        binding.btnUpload.setOnClickListener(v -> uploadMandate());
    }

    private void uploadMandate() {
        if (mandateUri == null) {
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
            ApiUtils.showSnackbar(binding.btnUpload, String.valueOf(e.getMessage()), this);
            return;
        }
        String fileName = String.valueOf(mandateUri.getLastPathSegment());
        Dialog dialog = ProgressDialog.show(this, "", getString(R.string.h8_uploading));
        ResponseHandler handler = new ResponseHandler(this, 12, dialog);
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.UPLOAD_URL;
        Response.Listener<NetworkResponse> listener = response -> {
            try {
                handler.onResponse(new JSONObject(new String(response.data, StandardCharsets.UTF_8)));
            } catch (Exception e) {
                dialog.hide();
            }
        };
        Response.ErrorListener errorListener = error -> {
            dialog.hide();
            ApiUtils.handleError(error, session, getApplicationContext(), "");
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
                params.put("selectedUser", "" + AppConstants.getSelectedUser(session));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                return ApiUtils.buildHeaders(session);
            }

            @Override
            protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
                ApiUtils.handleResponse(session, response, getApplicationContext());
                return super.parseNetworkResponse(response);
            }
        };
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
