/*
 * Collects an IFSC, an account number and a cheque image, then saves them as a client bank.
 * saveBank checks the IFSC locally and looks it up through IFSC_DETAILS. The BANK and BRANCH in
 * that reply fill the details line and, with the account number and the text in tvFileName, make
 * the body posted to CLIENT_BANK_SAVE. Uploading the cheque is a separate path: the permission
 * launcher opens the image picker, and uploadImage sends the bytes as multipart. Because
 * chequeImage is read from tvFileName at save time, the upload must finish before saving for the
 * body to carry the cheque's name.
 */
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
import app.common.SessionRequest;
import app.listeners2.CallbackDispatcher;
import app.network.ApiRequestHelper;
import com.android.volley.Request;
import kotlin.Unit;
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
import lorvabex.activity.AppApplication;

/**
 * Adds a bank account: the IFSC (looked up for its bank), the account number and a cheque image
 * (ViewClickHandler 17), which is uploaded (ResponseHandler 8 shows the stored file name). The
 * saved bank is handed back to the caller as extra "data" (CallbackDispatcher 19).
 */
public class AddBankActivity extends BaseActivity {
    public AddBankBinding binding;
    public UserSession session;
    /**
     * The same object as session.
     */
    public UserSession mSession;
    /**
     * Built only inside the IFSC lookup reply, so it holds the bank of the latest successful
     * lookup.
     */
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
            // Opens the picker only if no permission came back denied; an empty result map passes
            // this check too.
            if (!result.containsValue(Boolean.FALSE)) {
                ImagePickerActivity.startImagePicker(this, new ImagePickerCallback(this));
            }
        });
        binding.btnUploadCheque.setOnClickListener(new ViewClickHandler(17, this));
        binding.btnSaveBank.setOnClickListener(v -> saveBank());
    }

    /**
     * Checks the IFSC (empty or not 11 characters: an error under it), looks its bank up and
     * saves the bank with the account number and cheque; the reply goes to CallbackDispatcher 19.
     */
    public void saveBank() {
        // Trimmed and uppercased, so " abcd0123456 " becomes "ABCD0123456": 11 characters, which
        // passes the length check below.
        String ifsc = String.valueOf(binding.etIfsc.getText()).trim().toUpperCase();
        if (ifsc.isEmpty()) {
            binding.tvIfscError.setText(getString(R.string.personal_details_error_empty_ifsc));
            return;
        }
        if (ifsc.length() != 11) {
            binding.tvIfscError.setText(getString(R.string.personal_details_error_invalid_ifsc));
            return;
        }
        // Clears an earlier error before the lookup, so only the outcome of this lookup stays
        // shown.
        binding.tvIfscError.setText("");
        new SessionRequest(Request.Method.GET, SessionRequest.url(session, ApiUrls.IFSC_DETAILS + "ifsc=" + ifsc), session, this, response -> {
            JSONObject details = null;
            try {
                // A reply that is not JSON or has no "result" leaves details null, which is
                // reported below as no data found.
                details = new JSONObject(response).optJSONObject("result");
            } catch (Exception ignored) {
            }
            if (details == null || details.optString("BANK").isEmpty()) {
                binding.tvIfscError.setText(getString(R.string.personal_details_erorr_no_data_found_against_ifsc));
                return;
            }
            binding.tvBankDetails.setText(details.optString("BANK") + ", " + details.optString("BRANCH"));
            try {
                // The account number and the file name are read when the lookup answers, not when
                // Save was tapped. defaultBankFlag "N" keeps a new bank from being the default.
                mBankData = new JSONObject()
                        .put("neftOrIfscCode", ifsc)
                        .put("bankName", details.optString("BANK"))
                        .put("branchName", details.optString("BRANCH"))
                        .put("accountNo", String.valueOf(binding.etAccountNo.getText()).trim())
                        .put("chequeImage", String.valueOf(binding.tvFileName.getText()))
                        .put("defaultBankFlag", "N");
            } catch (Exception ignored) {
            }
            // A new dispatcher is made for each save and receives the JSON reply of
            // CLIENT_BANK_SAVE.
            CallbackDispatcher reply = new CallbackDispatcher(19, this);
            new ApiRequestHelper(this, session).postRequest(SessionRequest.url(session, ApiUrls.CLIENT_BANK_SAVE), mBankData, loading -> Unit.INSTANCE, json -> {
                reply.onResponse(json);
                return Unit.INSTANCE;
            }, error -> {
                ApiUtils.handleError(error, session, this, "");
                return Unit.INSTANCE;
            }, code -> Unit.INSTANCE);
        }, error -> ApiUtils.handleError(error, session, this, "")).send();
    }

    /** Uploads the picked cheque image to the server's cheque folder. */
    public void uploadImage(Uri uri) {
        String fileName = displayName(uri);
        byte[] data;
        try {
            // If the file cannot be read, only a snackbar shows: no overlay opens and no request
            // is sent.
            data = UriBytes.read(this, uri);
        } catch (Exception e) {
            ApiUtils.showSnackbar(binding.appbar, String.valueOf(e.getMessage()), this);
            return;
        }
        LoadingOverlay progressBar = new LoadingOverlay();
        progressBar.show(R.mipmap.goal, this, getString(R.string.h8_uploading));
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.UPLOAD_CHEQUE;
        // On failure the overlay is closed here, before the error is handled. On success the
        // overlay goes to ResponseHandler 8 instead.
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
                // Every raw response is first given to ApiUtils.handleResponse with the session,
                // and only then parsed the default way.
                ApiUtils.handleResponse(session, response, AddBankActivity.this);
                return super.parseNetworkResponse(response);
            }
        };
        AppApplication.requestQueue(getApplicationContext()).add(request);
    }

    private String displayName(Uri uri) {
        // Uses the provider's display name. If the query returns a null cursor or no row, or
        // throws, it falls back to the URI's last path segment; String.valueOf turns a missing
        // segment into "null".
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return String.valueOf(uri.getLastPathSegment());
    }
}
