package lorvabex.broker.bseOnboarding;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.activity.AppApplication;
import com.tvs.allwinfinance.R;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import app.callback.ApiResponseHandler;
import app.click.ViewClickHandler;
import app.databinding.ChequeBinding;
import app.listeners.DocSubmitCallback;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.ui.LoadingOverlay;
import logging.ApiLog;
import com.android.volley.Request;

/**
 * Document submission of a BSE client onboarded by a broker. Opened with the extra "bseid" (and,
 * for NSE, "nseid" and "appid"); the submit button posts the signatures and cheques collected in
 * signatureList and bankList (ViewClickHandler kind 5).
 */
public class BrokerBse_DocSubmitActivity extends AppCompatActivity {
    /** The one session of this screen; userSession is the name other callers use. */
    public UserSession session;
    public UserSession userSession;
    /** The one progress overlay; progressBar is the name other callers use. */
    public final LoadingOverlay progressDialog = new LoadingOverlay();
    public final LoadingOverlay progressBar = progressDialog;
    public ChequeBinding binding;
    public Bundle mBundle = new Bundle();
    public String subDomain = "";
    public String bseId = "";
    public String nseId = "";
    public String appId = "";
    public String fileName = "";
    public String chequeName = "";
    public String dobProofType = "";
    public String dobProofImage = "";
    public JSONObject requestBody = new JSONObject();
    public final ArrayList<JSONObject> signatureList = new ArrayList<>();
    public final ArrayList<JSONObject> bankList = new ArrayList<>();
    /** signatureList and bankList under the names the holders reply (ApiResponseHandler kind 3) fills, and the adapters that show them. */
    public final ArrayList<JSONObject> mSignatureList = signatureList;
    public final ArrayList<JSONObject> mChequeList = bankList;
    public final SignatureAdapter mSignatureAdapter = new SignatureAdapter();
    public final ChequeAdapter mChequeAdapter = new ChequeAdapter();
    public String taxStatusCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChequeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = UserSession.getInstance(this);
        userSession = session;
        subDomain = session.getDomainName();
        if (getIntent().getExtras() != null) {
            mBundle = getIntent().getExtras();
        }
        bseId = mBundle.getString("bseid", "");
        nseId = mBundle.getString("nseid", "");
        appId = mBundle.getString("appid", "");
        binding.rvSignature.setAdapter(mSignatureAdapter);
        binding.rvCheque.setAdapter(mChequeAdapter);
        binding.btnSubmit.setOnClickListener(new ViewClickHandler(5, this));
        loadDocuments();
    }

    /**
     * Loads the client's holders (signatures) and banks (cheques) and its appid; the reply goes to
     * ApiResponseHandler kind 3, which fills signatureList and bankList and the two adapters.
     */
    public void loadDocuments() {
        if (ApiUtils.isRequestBlocked(this, session)) {
            return;
        }
        progressBar.show(R.drawable.ic_form_submit, this, getString(R.string.bsedoc_loading));
        String url = ApiUtils.prepareUrl(session, "https://" + subDomain + session.getHostSuffix()
                + ApiUrls.BROKER_BSE_DOCUMENTS + "?bseid=" + bseId);
        StringRequest request = new StringRequest(Request.Method.GET, url, new ApiResponseHandler(progressBar, 3, this), new DocSubmitCallback(this, 0)) {
            @Override
            public Map<String, String> getHeaders() {
                return ApiUtils.buildHeaders(session);
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                ApiUtils.handleResponse(session, response, getApplicationContext());
                return super.parseNetworkResponse(response);
            }
        };
        request.setShouldCache(false);
        AppApplication.requestQueue(this).add(request);
    }

    /** Writes one API exchange of the submission to the log. */
    public void saveApiLog(String url, String request, String response, String time, String apiName) {
        ApiLog apiLog = new ApiLog(url, request, response, apiName, time, "Submit Document");
        Log.d("BseDocSubmit", apiLog.apiName + " " + apiLog.apiUrl + " " + apiLog.apiDateTime
                + "\nREQUEST " + apiLog.apiReq + "\nRESPONSE " + apiLog.apiRes);
    }
}
