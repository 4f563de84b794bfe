package app.lorvabex.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.android.volley.toolbox.Volley;
import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import java.util.ArrayList;

import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * The ARN and OTP step of an order: the broker's ARNs load (ApiUrls.arnListUrl, ArnListListener;
 * the picker shows only for two or more), and an OTP read from the SMS is put into the OTP field.
 */
public class ArnFragment extends BaseFragment {
    /** Read by the callbacks' decompiled code; holds nothing. */
    public static int classInit;

    public UserSession userSession;
    public Activity activity;
    public ArrayList<JSONObject> arnDetails = new ArrayList<>();
    public View arnContainer;
    public Spinner arnSpinner;
    public EditText etOtp;
    public String otpPurpose = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        userSession = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_arn_otp, container, false);
        arnContainer = rootView.findViewById(R.id.arnContainer);
        arnSpinner = rootView.findViewById(R.id.arnSpinner);
        etOtp = rootView.findViewById(R.id.etOtp);
        loadArns();
        return rootView;
    }

    public void loadArns() {
        if (ApiUtils.isRequestBlocked(activity, userSession)) {
            return;
        }
        ProgressDialog dialog = ProgressDialog.show(activity, null, null, true, false);
        String url = "https://" + userSession.getDomainName() + userSession.getHostSuffix() + ApiUrls.arnListUrl;
        ReportRequest request = new ReportRequest(this, url, new ArnListListener(this, dialog), new ErrorDismissListener(this, dialog));
        request.setShouldCache(false);
        Volley.newRequestQueue(activity).add(request);
    }

    /** Shows the ARN numbers in the picker. */
    public static void bindArnList(ArnFragment fragment, ArrayList<String> arnNumbers) {
        fragment.arnSpinner.setAdapter(new ArrayAdapter<>(fragment.activity, android.R.layout.simple_spinner_dropdown_item, arnNumbers));
    }

    /**
     * Takes an OTP for the order: read from the SMS (autoRead) or typed; it fills the OTP field and
     * is kept with its purpose.
     */
    public void submitOtp(boolean autoRead, String otp, boolean fromSms, String purpose) {
        otpPurpose = purpose;
        if (otp != null) {
            etOtp.setText(otp);
        }
    }
}
