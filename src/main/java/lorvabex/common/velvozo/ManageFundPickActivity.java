/*
 * Lists the top schemes of one fund type by name, each with a star, and keeps the server's
 * favourite funds in step with the stars. fetchFunds requests a page through
 * ManageFundPickStringRequest with a ResponseHandler, and showFundPicks takes the names and
 * redraws the rows. mSchemeId, mSchemeGroupId and the shown names are read by the same row
 * position, so they must line up index for index. A star tap goes through toggleFavourite to
 * setFavourite, and a scheme returned from the search screen enters setFavourite the same way.
 */
package lorvabex.common.velvozo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.activity.AppApplication;
import com.tvs.allwinfinance.R;

import java.util.ArrayList;
import java.util.HashSet;

import apilog.AppExecutors;
import app.callback.ResponseHandler;
import app.common.SessionRequest;
import app.dispatch.ErrorListenerString;
import app.common.AppConstants;
import app.dispatch.ErrorListenerJson;
import app.databinding.ManageFundBinding;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.velvozo.FavFundResponseListener;
import app.velvozo.ManageFundPickJsonRequest;
import app.velvozo.ManageFundPickStringRequest;
import app.ui.LoadingOverlay;
import base.BaseActivity;
import kotlin.jvm.internal.Ref;
import logging.ApiLog;
import org.json.JSONException;
import org.json.JSONObject;
import tasks.ApiLogRunnable;

/**
 * The fund picks: the top schemes of a fund type (GET_TOP_SCHEME_DATA, answered through
 * ResponseHandler's fund-pick branch), listed by scheme group name, each with a star that adds it
 * to the favourite funds (ADD_TO_FAV_FUND, isFav "1") or removes it (isFav "0"). A scheme picked
 * on the search screen is added as a favourite.
 */
public class ManageFundPickActivity extends BaseActivity {
    public ManageFundBinding binding;
    /**
     * mSchemeId and session are not the pair here: mSession and session are set to the same
     * instance in onCreate, so either name reads one session.
     */
    public UserSession mSession;
    public UserSession session;
    /** The loader of the running request; progressDialog is the same overlay. */
    public LoadingOverlay progressBar = new LoadingOverlay();
    public LoadingOverlay progressDialog = progressBar;
    /**
     * Both arrays start empty, so before any data arrives no row counts as starred.
     */
    public String[] mSchemeId = new String[0];
    public String[] mSchemeGroupId = new String[0];
    /**
     * fundType is the type last fetched and goes into every favourite request. listType records
     * the type given to onCreate or refreshFunds.
     */
    public String fundType = "";
    public String listType = "";
    private final ArrayList<String> fundPickNames = new ArrayList<>();
    /** Scheme ids starred on this screen. */
    public final HashSet<String> favouriteIds = new HashSet<>();
    private final FundPickAdapter fundPickAdapter = new FundPickAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ManageFundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mSession = UserSession.getInstance(this);
        session = mSession;
        // Without the extra, fundType stays empty and the first request is sent with an empty
        // fundType.
        if (getIntent().getStringExtra("fundType") != null) {
            fundType = getIntent().getStringExtra("fundType");
        }
        listType = fundType;
        binding.content.layoutFavFund.setVisibility(View.GONE);
        binding.content.rvFavFund.setLayoutManager(new LinearLayoutManager(this));
        binding.content.rvFavFund.setAdapter(fundPickAdapter);
        // The search screen answers under SEARCH_SCHEME, which onActivityResult handles.
        binding.tvSearchScheme.setOnClickListener(v -> startActivityForResult(new Intent(this, SearchSchemeActivity.class), SEARCH_SCHEME));
        fetchFunds(1, fundType);
    }

    /** Loads page {@code page} of the top schemes of {@code type}. */
    public void fetchFunds(int page, String type) {
        // Set before the request, so later favourite posts carry the type of the list being
        // fetched.
        fundType = type;
        progressBar.show(R.mipmap.goal, this, getString(R.string.h8_please_wait));
        // The same URL holder goes to the request and to its ResponseHandler. For type E and page
        // 2, the query ends in ?fundType=E&page=2.
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = ApiUtils.prepareUrl(mSession, SessionRequest.url(mSession, ApiUrls.GET_TOP_SCHEME_DATA) + "?fundType=" + type + "&page=" + page);
        AppApplication.requestQueue(getApplicationContext()).add(new ManageFundPickStringRequest(url, this,
                new ResponseHandler(this, 0, url), new ErrorListenerString(this)));
    }

    /** Loads the first page of {@code type} again, after the picks changed. */
    public void refreshFunds(String type) {
        // A refresh always starts again from page 1.
        listType = type;
        fetchFunds(1, type);
    }

    public void showFundPicks(ArrayList<String> schemeNames) {
        // The list is refilled in place because the adapter reads this same list;
        // notifyDataSetChanged then redraws every row.
        fundPickNames.clear();
        fundPickNames.addAll(schemeNames);
        fundPickAdapter.notifyDataSetChanged();
    }

    /** Stars (isFav "1") or unstars (isFav "0") the pick at position. */
    public void toggleFavourite(int position) {
        // Builds the fund from the three arrays at position. A scheme id not in favouriteIds means
        // add, with isFav "1"; an id already there means remove.
        JSONObject fund = new JSONObject();
        try {
            fund.put("schemeid", mSchemeId[position]);
            fund.put("schemeGroupId", mSchemeGroupId[position]);
            fund.put("schemeName", fundPickNames.get(position));
        } catch (JSONException e) {
        }
        setFavourite(fund, !favouriteIds.contains(mSchemeId[position]));
    }

    /** Sends the favourite request for fund; FavFundResponseListener reloads the list. */
    public void setFavourite(JSONObject fund, boolean add) {
        // A blocked request returns before favouriteIds changes, so neither the stars nor the
        // server change.
        if (ApiUtils.isRequestBlocked(this, mSession)) return;
        JSONObject json = new JSONObject();
        try {
            json.put("schemeid", AppConstants.getSchemeId(fund));
            json.put("schemeGroupId", fund.optString("schemeGroupId"));
            json.put("schemeName", fund.optString("schemeName"));
            // The type last fetched is sent, not a type taken from the fund itself.
            json.put("fundType", fundType);
            json.put("isFav", add ? "1" : "0");
        } catch (JSONException e) {
        }
        // The set changes before the reply arrives, so the star shows the new state at the next
        // bind.
        if (add) {
            favouriteIds.add(json.optString("schemeid"));
        } else {
            favouriteIds.remove(json.optString("schemeid"));
        }
        progressDialog.show(R.mipmap.goal, this, getString(R.string.h8_please_wait));
        String url = ApiUtils.prepareUrl(mSession, SessionRequest.url(mSession, ApiUrls.ADD_TO_FAV_FUND));
        // The listener gets 1 for an add and 0 for a removal, matching isFav.
        AppApplication.requestQueue(getApplicationContext()).add(new ManageFundPickJsonRequest(url, json, this,
                new FavFundResponseListener(this, url, json, add ? 1 : 0), new ErrorListenerJson(30, this)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with a scheme extra is used. Text that is not JSON is ignored, and a
        // picked scheme is always added, never removed.
        if (requestCode == SEARCH_SCHEME && resultCode == RESULT_OK && data != null && data.getStringExtra("scheme") != null) {
            try {
                setFavourite(new JSONObject(data.getStringExtra("scheme")), true);
            } catch (JSONException e) {
            }
        }
    }

    public static final int SEARCH_SCHEME = 31;

    /** One row a pick: its name and a star (filled when it is a favourite). */
    private final class FundPickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are built in code: the name takes the width left over (weight 1) and the star
            // wraps its text. Padding is given in pixels.
            LinearLayout row = new LinearLayout(ManageFundPickActivity.this);
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView name = new TextView(ManageFundPickActivity.this);
            name.setPadding(16, 16, 16, 16);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView star = new TextView(ManageFundPickActivity.this);
            star.setPadding(16, 16, 16, 16);
            row.addView(star);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Child 0 is the name and child 1 is the star, the order in which onCreateViewHolder
            // adds them.
            LinearLayout row = (LinearLayout) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(fundPickNames.get(position));
            TextView star = (TextView) row.getChildAt(1);
            // A position past the end of mSchemeId shows an empty star instead of throwing.
            boolean favourite = position < mSchemeId.length && favouriteIds.contains(mSchemeId[position]);
            star.setText(favourite ? R.string.txt_fav_starred : R.string.txt_fav_star);
            // The listener is replaced on each bind, so it uses the position of the latest bind.
            star.setOnClickListener(v -> toggleFavourite(position));
        }

        @Override
        public int getItemCount() {
            // The count follows the names alone, not the id arrays.
            return fundPickNames.size();
        }
    }

    /** Writes one API log entry on the shared executor. */
    public void saveApiLog(String url, String request, String response, String time, String apiType) {
        // Each entry is labelled Fund Pick and handed to the shared executor rather than written
        // during the call.
        ApiLog log = new ApiLog(url, request, response, "Fund Pick", time, apiType);
        AppExecutors.getInstance().executor.execute(new ApiLogRunnable(this, 0, log));
    }

    /**
     * Forwards to saveApiLog with the same arguments.
     */
    public void logApiRequest(String url, String request, String response, String time, String apiType) {
        saveApiLog(url, request, response, time, apiType);
    }
}
