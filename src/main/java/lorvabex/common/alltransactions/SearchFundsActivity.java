/*
 * Lets the user pick a fund or a scheme and hands it back to the caller as a JSON string in the
 * result. onCreate reads the mode and fund from the launching intent and binds the list to names.
 * It then either loads every fund at once or waits for typed text. search builds the URL and
 * queues a Volley request, and showResults fills results and names side by side from the reply.
 * The click handler relies on that pairing: the row at a list position is the JSON at the same
 * index of results.
 */
package lorvabex.common.alltransactions;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.android.volley.Request;
import lorvabex.activity.AppApplication;
import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;

import app.dispatch.ErrorListenerJson;
import app.dispatch.ErrorListenerString;
import app.dispatch.ResponseListenerString;
import app.listeners.ErrorListenerBody;
import app.net.ApiUrls;
import app.net.UserSession;
import base.BaseActivity;
import kotlin.jvm.internal.Ref;
import transaction.callbacks.SearchFundsRequest;
import transaction.callbacks.SearchFundsRetryRequest;
import transaction.callbacks.SearchFundsSessionErrorHandler;
import transaction.callbacks.SearchFundsSessionErrorHandlerAlt;

/**
 * The NSE order form's search ("type" extra): "fund" lists the funds (FUND_LIST), any other type
 * searches the schemes of the fund picked ("fundId") by the typed text (SCHEME_SEARCH_URL, three
 * letters or more, through SearchFundsRetryRequest). The row picked goes back as extra "data": {fundid, fundName} for a fund, the
 * scheme's row (schemeGroupId, schid, schemeGroupName or schemeName) for a scheme.
 */
public class SearchFundsActivity extends BaseActivity {
    public UserSession session;
    /**
     * Read with String.valueOf, so a missing "type" extra becomes the text "null" and the screen
     * behaves as a scheme search.
     */
    public String type = "";
    public String fundId = "";
    public final ArrayList<JSONObject> results = new ArrayList<>();
    public final ArrayList<String> names = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_funds);
        session = UserSession.getInstance(this);
        type = String.valueOf(getIntent().getStringExtra("type"));
        fundId = getIntent().getStringExtra("fundId") == null ? "" : getIntent().getStringExtra("fundId");
        adapter = new ArrayAdapter<>(this, R.layout.spinner_view, names);
        ListView list = findViewById(R.id.lvSearchFunds);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            JSONObject picked = results.get(position);
            JSONObject data = new JSONObject();
            try {
                // In fund mode only fundid and fundName are copied, and optString gives an empty
                // string for a missing key; in scheme mode the whole row goes back unchanged.
                if ("fund".equals(type)) {
                    data.put("fundid", picked.optString("fundid"));
                    data.put("fundName", picked.optString("fundName"));
                } else {
                    data = picked;
                }
            } catch (Exception ignored) {
            }
            Intent result = new Intent();
            // The caller receives the JSON as text and has to parse it again.
            result.putExtra("data", data.toString());
            setResult(RESULT_OK, result);
            finish();
        });
        ((EditText) findViewById(R.id.etSearchFunds)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fund mode ignores typing because its list is loaded once. A scheme query goes
                // out only at three or more characters after trimming, so "ax" sends nothing and
                // keeps the last results, while "axi" and then "axis" each send their own request.
                if (!"fund".equals(type) && s.toString().trim().length() >= 3) {
                    search(s.toString().trim());
                }
            }
        });
        if ("fund".equals(type)) {
            search("");
        }
    }

    /** Asks for the funds, or the schemes matching query. */
    public void search(String query) {
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        String base = "https://" + session.getDomainName() + session.getHostSuffix();
        Request<String> request;
        try {
            if ("fund".equals(type)) {
                url.element = base + ApiUrls.FUND_LIST;
            } else {
                // Both values are URL-encoded, so a typed "axis blue" goes as query=axis+blue;
                // fundId is empty when the extra was missing.
                url.element = base + ApiUrls.SCHEME_SEARCH_URL + "query=" + URLEncoder.encode(query, "UTF-8") + "&fundid=" + URLEncoder.encode(fundId, "UTF-8") + "&exchange=1";
            }
        } catch (Exception e) {
            // If encoding throws, no request is queued and the list keeps what it already showed.
            return;
        }
        if ("fund".equals(type)) {
            request = new SearchFundsRequest(url, this, new ResponseListenerString(this), new ErrorListenerString(this));
            request.setRetryPolicy(new SearchFundsSessionErrorHandler(this));
        } else {
            request = new SearchFundsRetryRequest(url, this, new ErrorListenerBody(0, this), new ErrorListenerJson(32, this));
            request.setRetryPolicy(new SearchFundsSessionErrorHandlerAlt(this));
        }
        // Volley will not cache these replies, so every search reaches the server.
        request.setShouldCache(false);
        AppApplication.requestQueue(this).add(request);
    }

    /** Lists result.data: a fund by fundName, a scheme by schemeGroupName or schemeName. */
    public void showResults(String response) {
        // Cleared first, so a reply that fails to parse leaves an empty list rather than the
        // previous results.
        results.clear();
        names.clear();
        try {
            // A reply without a "result" object throws and ends in the empty list; a missing
            // "data" array is null and the loop adds nothing.
            JSONArray data = new JSONObject(response).getJSONObject("result").optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                results.add(item);
                if ("fund".equals(type)) {
                    names.add(item.optString("fundName"));
                } else {
                    // A scheme uses schemeGroupName whenever that key is present, even if its
                    // value is empty, and schemeName otherwise.
                    names.add(item.optString(item.has("schemeGroupName") ? "schemeGroupName" : "schemeName"));
                }
            }
        } catch (Exception ignored) {
        }
        adapter.notifyDataSetChanged();
    }
}
