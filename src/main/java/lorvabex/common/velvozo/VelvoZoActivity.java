package lorvabex.common.velvozo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;

import apilog.AppExecutors;
import app.common.AppConstants;
import app.databinding.VelvoZoBinding;
import app.fund.FundListFragment;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.HeaderMode;
import app.net.KtorHelper;
import app.net.RequestMethod;
import app.net.UserSession;
import app.velvozo.VelvoZoFundDataListener;
import app.velvozo.VelvoZoOnBoardingListener;
import app.velvozo.VelvoZoSessionListener;
import base.BaseActivity;
import kotlin.jvm.internal.Ref;
import logging.ApiLog;
import lorvabex.client.activity.WatchListActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import org.json.JSONArray;
import org.json.JSONObject;
import tasks.ApiLogRunnable;

/**
 * The fund lists opened from the home and goal screens (top schemes, top SIP, fund picks, or the
 * schemes of a category): the top SIP schemes (GET_TOP_SIP_SCHEME_DATA) or the funds of
 * GET_TOP_SCHEME_FUND_DATA for the "category" extra under the "toolBarTitle" extra, or opened with "fundPick" alone the funds by AMC. A fund's name opens its fact sheet; Invest goes to the investment
 * profile as the fact sheet does. The extra "fundPick" says whether it was opened to pick a fund
 * ("yes") or not ("no").
 */
public class VelvoZoActivity extends BaseActivity {
    public String fundPick = "no";
    public UserSession mSession;
    public VelvoZoBinding binding;
    public String toolBarTitle = "";
    public String category = "";
    public final ArrayList<JSONObject> funds = new ArrayList<>();
    private final FundAdapter adapter = new FundAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSession = UserSession.getInstance(this);
        String extra = getIntent().getStringExtra("fundPick");
        if (extra != null) {
            fundPick = extra;
        }
        toolBarTitle = getIntent().hasExtra("toolBarTitle") ? getIntent().getStringExtra("toolBarTitle") : getString(R.string.txt_top_scheme);
        category = getIntent().hasExtra("category") ? getIntent().getStringExtra("category") : "";
        binding = VelvoZoBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        binding.tvToolbarTitle.setText(toolBarTitle);
        binding.tvManageFundPick.setVisibility(toolBarTitle.equals(getString(R.string.txt_fund_pick_name)) ? View.VISIBLE : View.GONE);
        binding.tvManageFundPick.setOnClickListener(v -> startActivity(new Intent(this, ManageFundPickActivity.class).putExtra("fundType", "equity")));
        binding.tvWatchList.setOnClickListener(v -> startActivity(new Intent(this, WatchListActivity.class)));
        binding.content.rvReturnFilter.setLayoutManager(new LinearLayoutManager(this));
        binding.content.rvReturnFilter.setAdapter(adapter);
        if (fundListOnly()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fundListFrame, FundListFragment.newInstance(R.id.fundListFrame)).commit();
        }
    }

    /** Opened with "fundPick" and no title (top schemes): the funds by AMC (FundListFragment). */
    public boolean fundListOnly() {
        return getIntent().hasExtra("fundPick") && !getIntent().hasExtra("toolBarTitle");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!fundListOnly()) {
            fetchFunds();
        }
    }

    /**
     * Asks for the top SIP schemes under the title "Top SIP Schemes", else for the picked funds
     * (isFav=1: the seeded picks and those starred on the fund-pick screen) of the category (all
     * when none); VelvoZoFundDataListener handles the reply.
     */
    public void fetchFunds() {
        if (ApiUtils.isRequestBlocked(this, mSession)) return;
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        String list = toolBarTitle.equals(getString(R.string.dashboard_top_sip_title)) ? ApiUrls.GET_TOP_SIP_SCHEME_DATA
                : ApiUrls.GET_TOP_SCHEME_FUND_DATA + "?isFav=1" + (TextUtils.isEmpty(category) ? "" : "&category=" + Uri.encode(category));
        url.element = ApiUtils.prepareUrl(mSession, "https://" + mSession.getDomainName() + mSession.getHostSuffix() + list);
        KtorHelper.INSTANCE.requestCall(this, mSession, url.element, RequestMethod.GET, new JSONObject(), HeaderMode.AFTER_LOGIN,
                new VelvoZoFundDataListener(this, url));
    }

    /** Shows result.data of a fund-data reply. */
    public void showFunds(JSONObject result) {
        funds.clear();
        JSONArray data = result != null ? result.optJSONArray("data") : null;
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                funds.add(data.optJSONObject(i));
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void logGetRequest(String url, String request, String response, String time, String apiType) {
        ApiLog log = new ApiLog(url, request, response, "Top Scheme", time, apiType);
        AppExecutors.getInstance().executor.execute(new ApiLogRunnable(this, 0, log));
    }

    /** Opens the fact sheet of a fund. */
    public void openFactSheet(JSONObject fund) {
        Intent intent = new Intent(this, FactSheetActivity.class);
        intent.putExtra("schemeId", AppConstants.getSchemeId(fund));
        intent.putExtra("SchemeName", fund.optString("schemeName"));
        startActivity(intent);
    }

    /**
     * Invest on a fund, as the fact sheet does it: "0" refuses, "1" opens NSE, "2" fetches the
     * investor profile (VelvoZoSessionListener) with BSE mode "1" or opens BSE, "3" opens MFU.
     */
    public void invest(JSONObject fund) {
        Bundle bundle = new Bundle();
        bundle.putString("schemeId", AppConstants.getSchemeId(fund));
        bundle.putString("SchemeName", fund.optString("schemeName"));
        bundle.putString("type", "investmentProfile");
        bundle.putString("transactionRoute", "velvozo");
        Class<?> screen;
        switch (AppConstants.getExchange(mSession)) {
            case "0":
                Toast.makeText(this, "Profile Creation not allowed. Please contact Administrator", Toast.LENGTH_SHORT).show();
                return;
            case "1":
                screen = NseProfileActivity.class;
                break;
            case "2":
                if (mSession.getBseMode().equalsIgnoreCase("1")) {
                    if (ApiUtils.isRequestBlocked(this, mSession) || AppConstants.getRestrictionFlag(mSession).equals("1")) return;
                    String uid = mSession.isBroker() ? ApiUtils.getClientObject(mSession).optString("uid") : mSession.getUid();
                    request(ApiUrls.INVESTOR_PROFILE + "?investorUid=" + uid + "&selectedUser=" + AppConstants.getSelectedUser(mSession),
                            new VelvoZoSessionListener(this));
                    return;
                }
                screen = BseProfileActivity.class;
                break;
            case "3":
                screen = MfuProfileActivity.class;
                break;
            default:
                return;
        }
        startActivity(new Intent(this, screen).putExtras(bundle));
    }

    /** Looks up the onboarding users of appId, as FactSheetActivity.openOnBoarding does. */
    public void checkOnboarding(String appId, JSONObject json) {
        if (ApiUtils.isRequestBlocked(this, mSession) || AppConstants.getRestrictionFlag(mSession).equals("1")) return;
        request(ApiUrls.ONBOARDING_USERS + "?appid=" + appId + "&type=0&selectedUser=" + AppConstants.getSelectedUser(mSession),
                new VelvoZoOnBoardingListener(this, json));
    }

    /** The fact-sheet details of the profile, as FactSheetActivity.fetchSchemeDetails does. */
    public void fetchSchemeInfo(JSONObject json) {
        if (ApiUtils.isRequestBlocked(this, mSession) || AppConstants.getRestrictionFlag(mSession).equals("1")) return;
        request(ApiUrls.FACTSHEET_DETAILS + "?type=0&selectedUser=" + AppConstants.getSelectedUser(mSession),
                new VelvoZoOnBoardingListener(this, json));
    }

    /** The fact-sheet metrics of the profile, as FactSheetActivity.fetchSchemeMetrics does. */
    public void fetchSchemeNav(JSONObject json) {
        if (ApiUtils.isRequestBlocked(this, mSession) || AppConstants.getRestrictionFlag(mSession).equals("1")) return;
        request(ApiUrls.FACTSHEET_METRICS + "?type=0&selectedUser=" + AppConstants.getSelectedUser(mSession),
                new VelvoZoOnBoardingListener(this, json));
    }

    private void request(String path, app.net.ResultCallback callback) {
        String url = ApiUtils.prepareUrl(mSession, "https://" + mSession.getDomainName() + mSession.getHostSuffix() + path);
        KtorHelper.INSTANCE.requestCall(this, mSession, url, RequestMethod.GET, new JSONObject(), HeaderMode.AFTER_LOGIN, callback);
    }

    /** One row a fund: its name (opens the fact sheet), its 1-year return and Invest. */
    private final class FundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(VelvoZoActivity.this);
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < 3; i++) {
                TextView text = new TextView(VelvoZoActivity.this);
                text.setPadding(16, 16, 16, 16);
                row.addView(text, i == 0 ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            JSONObject fund = funds.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            TextView name = (TextView) row.getChildAt(0);
            name.setText(fund.optString("schemeName"));
            name.setOnClickListener(v -> openFactSheet(fund));
            ((TextView) row.getChildAt(1)).setText(fund.optString("1Year"));
            TextView invest = (TextView) row.getChildAt(2);
            invest.setText(R.string.txt_invest);
            invest.setOnClickListener(v -> invest(fund));
        }

        @Override
        public int getItemCount() {
            return funds.size();
        }
    }
}
