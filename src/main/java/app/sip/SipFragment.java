package app.sip;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import app.databinding.SipBinding;
import app.dispatch.ClickDispatcher;
import app.net.ApiUrls;
import app.net.BaseFragment2;
import app.net.DateUtilsKt;
import app.net.ProgressDialogHelper;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlin.Unit;
import lorvabex.activity.AppApplication;

/**
 * A SIP in one scheme (argument "scheme": {schemeCode, schemeName}): the monthly amount and the
 * SIP day. The action button (ClickDispatcher kind 3) reads "Transact Now" when the argument
 * "direct" is true and sends the order for payment at once; otherwise it adds the SIP to the cart.
 */
public class SipFragment extends BaseFragment2<SipBinding> {
    public UserSession userSession;
    public Activity activity;
    /** userSession and activity under the names the ApiResponseHandler error kind 16 reads. */
    public UserSession mSession;
    public Activity mActivity;
    public AppApplication app;
    public JSONObject scheme = new JSONObject();
    /** "G" growth, "DP" dividend payout, "DR" dividend reinvestment. */
    public String payoutCode = "G";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        app = (AppApplication) context.getApplicationContext();
        userSession = UserSession.getInstance(context);
        mSession = userSession;
        mActivity = activity;
    }

    @Override
    public SipBinding createBinding() {
        return SipBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view) {
        try {
            scheme = new JSONObject(getArguments().getString("scheme", "{}"));
        } catch (Exception ignored) {
        }
        SipBinding binding = getBinding();
        binding.tvSchemeName.setText(scheme.optString("schemeName"));
        String[] days = new String[28];
        for (int i = 0; i < days.length; i++) {
            days[i] = String.valueOf(i + 1);
        }
        binding.spSipDay.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, days));
        boolean direct = getArguments() != null && getArguments().getBoolean("direct");
        binding.btnAction.setText(direct ? R.string.TransactNow : R.string.txt_add_to_cart);
        binding.btnAction.setOnClickListener(new ClickDispatcher(3, this));
        loadSipDays();
    }

    /** The scheme's SIP days (ApiUrls.SIP_DETAILS, SipResponseListener) replace 1 to 28 when given. */
    public void loadSipDays() {
        kotlin.jvm.internal.Ref.ObjectRef objectRef = new kotlin.jvm.internal.Ref.ObjectRef();
        objectRef.element = "https://" + userSession.getDomainName() + userSession.getHostSuffix() + ApiUrls.SIP_DETAILS + "?schemeCode=" + scheme.optString("schemeCode");
        DetailRequest request = new DetailRequest(objectRef, this, new SipResponseListener(this), new SipErrorListener(this));
        request.setShouldCache(false);
        lorvabex.activity.AppApplication.requestQueue(requireContext()).add(request);
    }

    /** The amount must be a whole number of rupees, at least 1. */
    public boolean validate() {
        String amount = getBinding().etAmount.getText().toString().trim();
        try {
            if (Long.parseLong(amount) >= 1) {
                return true;
            }
        } catch (NumberFormatException ignored) {
        }
        getBinding().etAmount.setError(getString(R.string.txt_enter_valid_amount));
        return false;
    }

    public void transactNow() {
        proceed(true);
    }

    /** Sends the SIP to the cart; direct asks the server to go on to payment at once. */
    public void proceed(boolean direct) {
        JSONObject body = new JSONObject();
        try {
            body.put("schemeCode", scheme.optString("schemeCode"));
            body.put("investmentType", "SIP");
            body.put("amount", getBinding().etAmount.getText().toString().trim());
            body.put("sipDate", String.valueOf(getBinding().spSipDay.getSelectedItem()));
            body.put("payoutCode", payoutCode);
            body.put("transactNow", direct);
        } catch (Exception ignored) {
        }
        String url = "https://" + userSession.getDomainName() + userSession.getHostSuffix() + ApiUrls.ADD_TO_CART;
        new ApiRequestHelper(requireContext(), userSession).postRequest(url, body, loading -> {
            if (loading) {
                ProgressDialogHelper.show(requireContext());
            } else {
                ProgressDialogHelper.dismissSafely();
            }
            return Unit.INSTANCE;
        }, new SubmitResponseCallback(this), new ResultCallback(this), code -> {
            if (code == 401) {
                app.showSessionDialog(requireContext(), getString(R.string.txt_session_expired), getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
            }
            return Unit.INSTANCE;
        });
    }

    /** Clears the form after the SIP was added. */
    public void refreshForm() {
        getBinding().etAmount.setText("");
        getBinding().spSipDay.setSelection(0);
    }
}
