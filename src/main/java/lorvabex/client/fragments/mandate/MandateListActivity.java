package lorvabex.client.fragments.mandate;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import java.util.ArrayList;

import app.common.SessionRequest;
import app.databinding.MandateListBinding;
import app.listeners2.CallbackDispatcher;
import app.mandate.MandateAdapter;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import base.BaseActivity;
import lorvabex.activity.WebViewActivity;

/**
 * The investor's mandates. The list is loaded from GET_MANDATE_LIST (CallbackDispatcher, kinds
 * without a case of their own); a row opens its activation page (ClickDispatcher 9).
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
        loadMandates();
    }

    public UserSession getUserSession() {
        return userSession;
    }

    private void loadMandates() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.shimmerLayout.startShimmer();
        new SessionRequest(Request.Method.GET, SessionRequest.url(userSession, ApiUrls.GET_MANDATE_LIST), userSession, this,
                new CallbackDispatcher(0, this),
                error -> {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.shimmerLayout.setVisibility(View.GONE);
                    binding.shimmerLayout.stopShimmer();
                    ApiUtils.handleError(error, userSession, getApplicationContext(), "");
                }).send();
    }

    /**
     * Asks for the activation page of one mandate (NSE: IIN mandate id and broker dealer code;
     * BSE: BSE id and mandate id) and opens it.
     */
    public void openMandateDetails(String mandateId, String code) {
        boolean bse = userSession.isBse();
        String url = SessionRequest.url(userSession, ApiUrls.ACTIVATE_MANDATES_BSE)
                + (bse ? "?bseid=" : "?iinMandateId=") + mandateId
                + (bse ? "&id=" : "&brokerDealerCode=") + code;
        Dialog dialog = ProgressDialog.show(this, "", getString(R.string.h8_please_wait));
        new SessionRequest(Request.Method.GET, url, userSession, this,
                response -> {
                    dialog.hide();
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.optInt("status") == 0) {
                            Intent intent = new Intent(this, WebViewActivity.class);
                            intent.putExtra("title", "Mandate Activation");
                            intent.putExtra("url", json.optJSONObject("result").optString("ResponseString"));
                            startActivity(intent);
                        } else {
                            ApiUtils.showSnackbar(binding.rvMandates, json.optString("message"), this);
                        }
                    } catch (Exception ignored) {
                    }
                },
                error -> {
                    dialog.hide();
                    ApiUtils.handleError(error, userSession, getApplicationContext(), "");
                }).send();
    }
}
