package lorvabex.common.velvozo;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.Volley;
import com.tvs.allwinfinance.R;

import java.util.ArrayList;

import apilog.AppExecutors;
import app.callback.ResponseHandler;
import app.common.SessionRequest;
import app.dispatch.ErrorListenerString;
import app.common.TextListAdapter;
import app.databinding.ManageFundBinding;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.velvozo.ManageFundPickStringRequest;
import app.ui.LoadingOverlay;
import base.BaseActivity;
import kotlin.jvm.internal.Ref;
import logging.ApiLog;
import tasks.ApiLogRunnable;

/**
 * The broker's fund picks: the top schemes of a fund type (GET_TOP_SCHEME_DATA, answered through
 * ResponseHandler's fund-pick branch), listed by scheme group name.
 */
public class ManageFundPickActivity extends BaseActivity {
    public ManageFundBinding binding;
    public UserSession mSession;
    public UserSession session;
    /** The loader of the running request; progressDialog is the same overlay. */
    public LoadingOverlay progressBar = new LoadingOverlay();
    public LoadingOverlay progressDialog = progressBar;
    public String[] mSchemeId = new String[0];
    public String[] mSchemeGroupId = new String[0];
    public String fundType = "";
    public String listType = "";
    private final TextListAdapter fundPickAdapter = new TextListAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ManageFundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mSession = UserSession.getInstance(this);
        session = mSession;
        if (getIntent().getStringExtra("fundType") != null) {
            fundType = getIntent().getStringExtra("fundType");
        }
        listType = fundType;
        binding.content.layoutFavFund.setVisibility(View.GONE);
        binding.content.rvFavFund.setLayoutManager(new LinearLayoutManager(this));
        binding.content.rvFavFund.setAdapter(fundPickAdapter);
        fetchFunds(1, fundType);
    }

    /** Loads page {@code page} of the top schemes of {@code type}. */
    public void fetchFunds(int page, String type) {
        fundType = type;
        progressBar.show(R.mipmap.goal, this, getString(R.string.h8_please_wait));
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = ApiUtils.prepareUrl(mSession, SessionRequest.url(mSession, ApiUrls.GET_TOP_SCHEME_DATA) + "?fundType=" + type + "&page=" + page);
        Volley.newRequestQueue(getApplicationContext()).add(new ManageFundPickStringRequest(url, this,
                new ResponseHandler(this, 0, url), new ErrorListenerString(this)));
    }

    /** Loads the first page of {@code type} again, after the picks changed. */
    public void refreshFunds(String type) {
        listType = type;
        fetchFunds(1, type);
    }

    public void showFundPicks(ArrayList<String> schemeNames) {
        fundPickAdapter.setItems(schemeNames);
    }

    /** Writes one API log entry on the shared executor. */
    public void saveApiLog(String url, String request, String response, String time, String apiType) {
        ApiLog log = new ApiLog(url, request, response, "Fund Pick", time, apiType);
        AppExecutors.getInstance().executor.execute(new ApiLogRunnable(this, 0, log));
    }

    public void logApiRequest(String url, String request, String response, String time, String apiType) {
        saveApiLog(url, request, response, time, apiType);
    }
}
