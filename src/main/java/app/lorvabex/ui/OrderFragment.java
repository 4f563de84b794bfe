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
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;

import org.json.JSONObject;

import app.listeners.RadioCheckedListener;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

/**
 * Order form of a new investment. The scheme type (growth, dividend payout, dividend reinvest;
 * RadioCheckedListener kind 3) reloads the schemes of the scheme group, which land in schemeList
 * and are shown in resultsLayout. ignoreCheck skips one reload when the type is set by code. Its
 * ARN and OTP step is on the same screen: the broker's ARNs load (ApiUrls.arnListUrl,
 * ArnListListener; the picker shows only for two or more), and an OTP read from the SMS is put
 * into the OTP field (OtpBundleCallback, OtpBundleHandler).
 */
public class OrderFragment extends BaseFragment {
    /** The one session of this screen; userSession is the name other callers use. */
    public UserSession session;
    public UserSession userSession;
    public Activity activity;
    /** session and activity under the names the ApiResponseHandler error kind 13 reads. */
    public UserSession mSession;
    public Activity mActivity;
    public AppApplication appApplication;
    public boolean ignoreCheck;
    public String schemeType = "G";
    public String transactionMode = "";
    public String schemeGroupId = "";
    public String subType = "";
    public View resultsLayout;
    public final ArrayList<JSONObject> schemeList = new ArrayList<>();
    /** The broker's ARNs (ArnResponseListener); the picker shows only with two or more. */
    public ArrayList<JSONObject> arnDetails = new ArrayList<>();
    public View arnContainer;
    public Spinner arnSpinner;
    /** The order's OTP (submitOtp) and what it was sent for. */
    public EditText etOtp;
    public String otpPurpose = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
        userSession = session;
        appApplication = (AppApplication) context.getApplicationContext();
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        mSession = session;
        mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            schemeGroupId = args.getString("schemeGroupId", "");
            transactionMode = args.getString("transactionMode", "");
            subType = args.getString("subType", "");
        }
        View root = inflater.inflate(R.layout.fragment_order, container, false);
        RadioGroup schemeTypes = root.findViewById(R.id.rgSchemeType);
        schemeTypes.setOnCheckedChangeListener(new RadioCheckedListener(3, this));
        resultsLayout = root.findViewById(R.id.resultsLayout);
        arnContainer = root.findViewById(R.id.arnContainer);
        arnSpinner = root.findViewById(R.id.arnSpinner);
        etOtp = root.findViewById(R.id.etOrderOtp);
        loadArns();
        return root;
    }

    public void loadArns() {
        if (ApiUtils.isRequestBlocked(activity, userSession)) {
            return;
        }
        ProgressDialog dialog = ProgressDialog.show(activity, null, null, true, false);
        String url = "https://" + userSession.getDomainName() + userSession.getHostSuffix() + ApiUrls.arnListUrl;
        ReportRequest request = new ReportRequest(this, url, new ArnListListener(this, dialog), new ErrorDismissListener(this, dialog));
        request.setShouldCache(false);
        AppApplication.requestQueue(activity).add(request);
    }

    /** After the order was added (ErrorToastHandler kind 0) the OTP field is cleared for the next one. */
    public void onAddSuccess() {
        otpPurpose = "";
        if (etOtp != null) {
            etOtp.setText("");
        }
    }

    /** Shows the ARN numbers in the picker, in the order of arnDetails. */
    public static void bindArnList(OrderFragment fragment, ArrayList<String> arnNumbers) {
        fragment.arnSpinner.setAdapter(new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, arnNumbers));
    }

    /**
     * Takes an OTP for the order: read from the SMS (autoRead) or typed; it fills the OTP field and
     * is kept with its purpose.
     */
    public void submitOtp(boolean autoRead, String otp, boolean fromSms, String purpose) {
        otpPurpose = purpose;
        if (otp != null && etOtp != null) {
            etOtp.setText(otp);
        }
    }
}
