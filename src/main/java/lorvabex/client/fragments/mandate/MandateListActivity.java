package lorvabex.client.fragments.mandate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;

import app.callback.ApiResponseHandler;
import app.callback.SuccessListener;
import app.common.SessionRequest;
import app.databinding.MandateListBinding;
import app.listeners2.CallbackDispatcher;
import app.mandate.MandateAdapter;
import app.mandate.MandateListPolicyRequest;
import app.mandate.MandateListRequest;
import callbacks.FailureCallback;
import lorvabex.activity.AppApplication;
import kotlin.jvm.internal.Ref;
import app.net.ApiUrls;
import app.net.UserSession;
import base.BaseActivity;

/**
 * The investor's mandates. The list is loaded from GET_MANDATE_LIST (MandateListPolicyRequest;
 * CallbackDispatcher, kinds without a case of their own); a row opens its activation page
 * (ClickDispatcher 9; MandateListRequest). New mandate opens the exchange's form, Upload the signed form screen.
 */
public class MandateListActivity extends BaseActivity {
    public MandateListBinding binding;
    public UserSession userSession;
    public MandateAdapter mMandateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MandateListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userSession = UserSession.getInstance(this);
        mMandateAdapter = new MandateAdapter(this, userSession.getExchangeType(), new ArrayList<>());
        binding.rvMandates.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMandates.setAdapter(mMandateAdapter);
        findViewById(R.id.btnNewMandate).setOnClickListener(v -> openMandateForm());
        findViewById(R.id.btnUploadMandate).setOnClickListener(v -> startActivity(new Intent(this, BseUploadMandateActivity.class)));
        loadMandates();
    }

    public UserSession getUserSession() {
        return userSession;
    }

    private void loadMandates() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.shimmerLayout.startShimmer();
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = SessionRequest.url(userSession, ApiUrls.GET_MANDATE_LIST);
        MandateListPolicyRequest request = new MandateListPolicyRequest(url, this, new CallbackDispatcher(0, this), new FailureCallback(this));
        request.setShouldCache(false);
        AppApplication.requestQueue(this).add(request);
    }

    /**
     * A new mandate on the form of the investor's exchange (NSE "1", MFU "3", else BSE), with the
     * profile this list was opened with (extra "result", else the signed-in user).
     */
    public void openMandateForm() {
        String exchange = userSession.getExchangeType();
        Class<?> form = "1".equals(exchange) ? NseMandateFormActivity.class
                : "3".equals(exchange) ? MfuMandateFormActivity.class : BseMandateFormActivity.class;
        Intent intent = new Intent(this, form);
        intent.putExtra("result", profile());
        intent.putExtra("mandateType", "nach");
        startActivity(intent);
    }

    private String profile() {
        String result = getIntent().getStringExtra("result");
        return result != null ? result : userSession.getUser().toString();
    }

    /**
     * Asks for the activation page of one mandate (NSE: IIN mandate id and broker dealer code;
     * BSE: BSE id and mandate id; MandateListRequest) and opens it (ApiResponseHandler 10).
     */
    public void openMandateDetails(String mandateId, String code) {
        boolean bse = userSession.isBse();
        String url = SessionRequest.url(userSession, ApiUrls.ACTIVATE_MANDATES_BSE)
                + (bse ? "?bseid=" : "?iinMandateId=") + mandateId
                + (bse ? "&id=" : "&brokerDealerCode=") + code;
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this).setMessage(getString(R.string.h8_please_wait)).create();
        dialog.show();
        Ref.ObjectRef<String> requestUrl = new Ref.ObjectRef<>();
        requestUrl.element = url;
        MandateListRequest request = new MandateListRequest(requestUrl, this, new ApiResponseHandler(this, 10, dialog), new SuccessListener(dialog, 10, this));
        request.setShouldCache(false);
        AppApplication.requestQueue(this).add(request);
    }
}
