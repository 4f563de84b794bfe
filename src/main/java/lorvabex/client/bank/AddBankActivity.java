package lorvabex.client.bank;

import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.database.Cursor;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.callback.ResponseHandler;
import app.click.ViewClickHandler;
import app.databinding.AddBankBinding;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.ui.LoadingOverlay;
import base.BaseActivity;
import imagepicker.ImagePickerCallback;
import lorvabex.utils.customView.ImagePickerActivity;
import upload.MultipartRequest;
import upload.UriBytes;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

/**
 * Adds a bank account: the user picks a cheque image (ViewClickHandler 17), which is uploaded
 * (ResponseHandler 8 shows the stored file name). The saved bank is handed back to the caller
 * as extra "data" (CallbackDispatcher 19).
 */
public class AddBankActivity extends BaseActivity {
    public AddBankBinding binding;
    public UserSession session;
    public UserSession mSession;
    public JSONObject mBankData;
    public ActivityResultLauncher<String[]> permissionLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddBankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = UserSession.getInstance(this);
        mSession = session;
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            if (!result.containsValue(Boolean.FALSE)) {
                ImagePickerActivity.startImagePicker(this, new ImagePickerCallback(this));
            }
        });
        binding.btnUploadCheque.setOnClickListener(new ViewClickHandler(17, this));
    }

    /** Uploads the picked cheque image to the server's cheque folder. */
    public void uploadImage(Uri uri) {
        String fileName = displayName(uri);
        byte[] data;
        try {
            data = UriBytes.read(this, uri);
        } catch (Exception e) {
            ApiUtils.showSnackbar(binding.appbar, String.valueOf(e.getMessage()), this);
            return;
        }
        LoadingOverlay progressBar = new LoadingOverlay();
        progressBar.show(R.mipmap.goal, this, getString(R.string.h8_uploading));
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.UPLOAD_CHEQUE;
        Response.ErrorListener errorListener = error -> {
            progressBar.getDialog().dismiss();
            ApiUtils.handleError(error, session, this, "");
        };
        MultipartRequest request = new MultipartRequest(url, new ResponseHandler(this, 8, progressBar), errorListener) {
            @Override
            public Map<String, MultipartPart> getByteData() {
                Map<String, MultipartPart> parts = new HashMap<>();
                parts.put("file", new MultipartPart(fileName, data, 0));
                return parts;
            }

            @Override
            public Map<String, String> getHeaders() {
                return ApiUtils.buildHeaders(session);
            }

            @Override
            protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
                ApiUtils.handleResponse(session, response, AddBankActivity.this);
                return super.parseNetworkResponse(response);
            }
        };
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    private String displayName(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return String.valueOf(uri.getLastPathSegment());
    }
}
