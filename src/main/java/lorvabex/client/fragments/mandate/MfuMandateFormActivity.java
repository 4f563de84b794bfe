package lorvabex.client.fragments.mandate;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.activity.AppApplication;

import org.json.JSONObject;

import java.util.Map;

import app.callback.ResponseHandler;
import app.common.SessionRequest;
import app.net.ApiUrls;
import app.net.ApiUtils;

import com.tvs.allwinfinance.R;

import app.net.UserSession;
import base.BaseActivity;

/**
 * The MFU mandate form (extra "result": the investor's profile): the amount is registered for the
 * investor's CAN. Its request errors hide the form's dialog and are handled with the session
 * (ResponseHandler, any type other than 1, 6 and 9).
 */
public class MfuMandateFormActivity extends BaseActivity {
    public UserSession session;
    /** The investor's profile (extra "result"), with "canid". */
    public JSONObject mJSONObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mfu_mandate_form);
        session = UserSession.getInstance(this);
        try {
            mJSONObject = new JSONObject(String.valueOf(getIntent().getStringExtra("result")));
        } catch (Exception e) {
            mJSONObject = new JSONObject();
        }
        findViewById(R.id.btnMfuMandateSubmit).setOnClickListener(v -> submitMandate());
    }

    /** Registers a mandate of the entered amount for the investor's CAN; the reply's message shows and the form closes. */
    public void submitMandate() {
        Dialog dialog = ProgressDialog.show(this, "", getString(R.string.h8_please_wait));
        JSONObject body = new JSONObject();
        try {
            body.put("can", mJSONObject.optString("canid"));
            body.put("amount", String.valueOf(((EditText) findViewById(R.id.etMfuMandateAmount)).getText()));
        } catch (Exception ignored) {
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, SessionRequest.url(session, ApiUrls.MFU_MANDATE_REGISTER), body, response -> {
            dialog.dismiss();
            app.net.DateUtilsKt.showToast(this, response.optString("message"));
            if (response.optInt("status") == 0) {
                finish();
            }
        }, new ResponseHandler(dialog, 0, this)) {
            @Override
            public Map<String, String> getHeaders() {
                return ApiUtils.buildHeaders(session);
            }
        };
        AppApplication.requestQueue(this).add(request);
    }
}
