/*
 * Loads the user's favourite funds and lists each as its scheme name and percent change, with a
 * button that re-sorts the list. onCreate sets up the list and the sort button first, then fetches
 * GET_TOP_SCHEME_FUND_DATA with isFav=1 unless ApiUtils blocks the request. The reply fills funds,
 * the list that sortByChange reorders in place, and show() turns funds into the adapter's text
 * lines. A tap on sort before the reply arrives sorts an empty list.
 */
package lorvabex.client.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;
import java.util.Collections;

import app.common.TextListAdapter;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import app.requests.ChangePercentDirectionComparator;
import base.BaseActivity;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The watch list: the favourite funds with their % change ("changePercent"). Sorting by % change
 * goes low to high first; each sort leaves in sortOrder the direction of the next one.
 */
public class WatchListActivity extends BaseActivity {
    /**
     * Passed with the activity to the comparator on every sort; it starts at 0.
     */
    public int sortOrder = 0;
    public UserSession mSession;
    public final ArrayList<JSONObject> funds = new ArrayList<>();
    private final TextListAdapter adapter = new TextListAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_list);
        mSession = UserSession.getInstance(this);
        RecyclerView list = findViewById(R.id.rvWatchList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.tvSortChange).setOnClickListener(v -> sortByChange());
        // When blocked, the screen keeps its listeners but no request is sent, so the list stays
        // empty.
        if (ApiUtils.isRequestBlocked(this, mSession)) return;
        String url = ApiUtils.prepareUrl(mSession, "https://" + mSession.getDomainName() + mSession.getHostSuffix() + ApiUrls.GET_TOP_SCHEME_FUND_DATA + "?isFav=1");
        new ApiRequestHelper(this, mSession).getRequest(url, loading -> Unit.INSTANCE, response -> {
            try {
                JSONObject json = new JSONObject(response);
                // A reply without a "result" object or "data" array leaves data null, so funds is
                // cleared and shown empty instead of failing.
                JSONArray data = json.optJSONObject("result") != null ? json.optJSONObject("result").optJSONArray("data") : null;
                funds.clear();
                for (int i = 0; data != null && i < data.length(); i++) {
                    funds.add(data.optJSONObject(i));
                }
            } catch (Exception e) {
                // If the reply is not JSON, the exception comes before funds.clear(), so the
                // earlier list is kept and shown again after the toast.
                Toast.makeText(this, R.string.txt_something_wrong_try_again_later, Toast.LENGTH_SHORT).show();
            }
            show();
            return Unit.INSTANCE;
        }, error -> {
            ApiUtils.handleError(error, mSession, this, "");
            return Unit.INSTANCE;
        }, code -> Unit.INSTANCE);
    }

    public void sortByChange() {
        Collections.sort(funds, new ChangePercentDirectionComparator(sortOrder, this));
        show();
    }

    private void show() {
        ArrayList<String> lines = new ArrayList<>();
        for (JSONObject fund : funds) {
            // Missing keys give empty strings: for example, schemeName "Alpha Fund" and
            // changePercent "1.25" become "Alpha Fund  1.25%".
            lines.add(fund.optString("schemeName") + "  " + fund.optString("changePercent") + "%");
        }
        adapter.setItems(lines);
    }
}
