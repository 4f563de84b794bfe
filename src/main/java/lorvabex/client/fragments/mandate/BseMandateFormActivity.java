package lorvabex.client.fragments.mandate;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;

import lorvabex.activity.AppApplication;

import java.io.File;

import org.json.JSONObject;

import app.broker.onboarding.RadioCheckListener;
import app.logging.Logger;
import app.callback.ErrorListener;
import app.listeners2.RequestErrorHandler;
import app.mandate.BseMandateStringRequest;
import app.mandate.DialogActionListener;
import app.mandate.MandateActivationCallback;
import app.net.FileCallback;
import app.net.KtorHelper;
import app.net.ApiUrls;
import app.net.UserSession;
import app.callback.ApiResponseHandler;
import app.mandate.BseMandateJsonRequest;
import handlers.JsonResponseHandler;
import base.BaseActivity;

import com.tvs.allwinfinance.R;

import kotlin.jvm.internal.Ref;

/**
 * The BSE mandate form of an investor (extra "result": the profile JSON with "bseid"; extra
 * "mandateType"): the amount and the mode (NACH or physical, RadioCheckListener kind 1) are
 * registered with the server (BseMandateJsonRequest), and the registered mandate is then activated
 * (ACTIVATE_MANDATES_BSE, BseMandateStringRequest; reply handled by MandateActivationCallback).
 * The mandate's PDF is downloaded and offered to share.
 */
public class BseMandateFormActivity extends BaseActivity {
    /** The session; userSession is the same object under the name the requests use. */
    public UserSession mSession;
    public UserSession userSession;
    public JSONObject mJSONObject;
    public String mandateType = "";
    public String mandateMode = "nach";
    public JSONObject selectedMandate = new JSONObject();
    public String activationUrl = "";
    public boolean activationRetried;
    public boolean activationUrlReceived;
    public EditText etAmount;
    /** The code of the mandate registered last (its PDF is downloaded for it). */
    public String mandateCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bse_mandate_form);
        mSession = UserSession.getInstance(this);
        userSession = mSession;
        try {
            mJSONObject = new JSONObject(String.valueOf(getIntent().getStringExtra("result")));
        } catch (Exception e) {
            mJSONObject = new JSONObject();
        }
        if (getIntent().hasExtra("mandateType")) {
            mandateType = String.valueOf(getIntent().getStringExtra("mandateType"));
        }
        etAmount = findViewById(R.id.etMandateFormAmount);
        ((RadioGroup) findViewById(R.id.rgMandateMode)).setOnCheckedChangeListener(new RadioCheckListener(1, this));
        ((Button) findViewById(R.id.btnSubmitMandate)).setOnClickListener(v -> submitMandate());
        ((Button) findViewById(R.id.btnDownloadMandate)).setOnClickListener(v -> downloadMandatePdf());
    }

    /** Registers a mandate of the entered amount and mode for the investor. */
    public void submitMandate() {
        register(mandateMode, String.valueOf(etAmount.getText()), true);
    }

    /** Registers a NACH mandate on the bank of the chosen mandate for the given amount. */
    public void submitNachMandate(JSONObject mandate, String amount, boolean showLoader) {
        selectedMandate = mandate;
        register("nach", amount, showLoader);
    }

    private void register(String mode, String amount, boolean showLoader) {
        String bseid = mJSONObject.optString("bseid");
        String url = "https://" + mSession.getDomainName() + mSession.getHostSuffix() + ApiUrls.BSE_MANDATE_REGISTER;
        JSONObject body = new JSONObject();
        try {
            body.put("bseid", bseid);
            body.put("amount", amount);
            body.put("mandateType", mode);
            body.put("accountNo", selectedMandate.optString("accountNo"));
        } catch (Exception e) {
        }
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this).setMessage(getString(R.string.h8_please_wait)).create();
        if (showLoader) {
            dialog.show();
        }
        AppApplication.requestQueue(this).add(new BseMandateJsonRequest(url, body, this, new JsonResponseHandler(dialog, this, url, body), new ApiResponseHandler(dialog, 9, this)));
    }

    /** The register reply (JsonResponseHandler): a registered mandate is activated, else the message shows. */
    public void onMandateRegistered(String url, JSONObject body, JSONObject response) {
        logApiCall(url, body.toString(), response.toString(), String.valueOf(System.currentTimeMillis()), ApiUrls.BSE_MANDATE_REGISTER);
        if (response.optInt("status") == 0) {
            JSONObject result = response.optJSONObject("result");
            activationRetried = false;
            retryMandateActivation(mJSONObject.optString("bseid"), result != null ? result.optString("mandateCode") : "");
        } else {
            app.net.DateUtilsKt.showToast(this, response.optString("message"));
        }
    }

    /** Asks the server for the activation page of the mandate; the reply opens it. */
    public void retryMandateActivation(String bseid, String mandateCode) {
        this.mandateCode = mandateCode;
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = "https://" + mSession.getDomainName() + mSession.getHostSuffix() + ApiUrls.ACTIVATE_MANDATES_BSE
                + "?bseid=" + bseid + "&mandateCode=" + mandateCode;
        BseMandateStringRequest request = new BseMandateStringRequest(url, this,
                new ErrorListener(new MandateActivationCallback(this, url, bseid, mandateCode, false)),
                new RequestErrorHandler(0, this));
        request.setShouldCache(false);
        AppApplication.requestQueue(this).add(request);
    }

    /**
     * Saves the PDF of the registered mandate in the downloads and offers it to share
     * (DialogActionListener 0).
     */
    public void downloadMandatePdf() {
        String url = "https://" + mSession.getDomainName() + mSession.getHostSuffix() + ApiUrls.BSE_MANDATE_PDF
                + "bseid=" + mJSONObject.optString("bseid") + "&mandateCode=" + mandateCode;
        KtorHelper.requestFile(this, mSession, url, null, "mandate", ".pdf", new FileCallback() {
            @Override
            public void onFileReady(File file, Uri uri) {
                AlertDialog dialog = new AlertDialog.Builder(BseMandateFormActivity.this)
                        .setMessage(getString(R.string.h8_pdf_saved, file.getName()))
                        .setPositiveButton(R.string.mandates_share, null)
                        .create();
                dialog.show();
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogActionListener(dialog, uri, BseMandateFormActivity.this, file));
            }

            @Override
            public void onFailure(String message, int statusCode) {
                app.net.DateUtilsKt.showToast(BseMandateFormActivity.this, message);
            }
        });
    }

    /** Records a call of this screen in the app's log. */
    public void logApiCall(String url, String request, String response, String time, String apiName) {
        Logger.log(apiName + " " + time + " " + url + " " + request + " -> " + response);
    }
}
