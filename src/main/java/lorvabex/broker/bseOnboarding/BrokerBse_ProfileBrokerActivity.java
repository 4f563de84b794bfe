/*
 * Lists the broker's BSE client profiles from the server and opens one when its row is tapped.
 * loadProfiles builds the page URL from the session's domain and host suffix, then queues either a
 * plain list request or a search request, each with its own reply and error listeners.
 * showProfiles turns a reply into rows in profileList, replacing or extending it, and
 * ProfileRowAdapter draws those rows. isLoading is true from the moment a request is queued until
 * showProfiles runs.
 */
package lorvabex.broker.bseOnboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;

import app.click.ViewClickHandler;
import app.listeners.BrokerProfileRequest;
import app.listeners.ProfileScrollListener;
import app.listeners.ProfileSearchRequest;
import app.listeners.SearchQueryListener;
import app.listeners2.StringSuccessListenerRaw;
import app.listeners2.VolleyClickListener;
import app.net.ApiUrls;
import app.net.UserSession;
import kotlin.jvm.internal.Ref;
import lorvabex.common.allprofiles.BseProfileActivity;
import org.json.JSONArray;
import org.json.JSONObject;
import profile.ProfileResponseListener;
import search.SearchResponseListener;

/**
 * The broker's list of BSE client profiles, 20 a page: scrolling to the end loads the next page
 * (ProfileScrollListener), a submitted search lists the matching ones from page 1
 * (SearchQueryListener), and a tapped profile opens in BseProfileActivity. Its back button
 * (ViewClickHandler 6) leaves the screen.
 */
public class BrokerBse_ProfileBrokerActivity extends AppCompatActivity {
    /**
     * Set in onCreate before the first loadProfiles, which reads the domain name and host suffix
     * from it.
     */
    public UserSession session;
    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItems;
    public boolean isLoading;
    public int currentPage = 1;
    public String searchQuery = "";
    /**
     * Backs ProfileRowAdapter. Only showProfiles changes it, by clearing it or appending to it.
     */
    public ArrayList<JSONObject> profileList = new ArrayList<>();
    public ProfileRowAdapter adapter = new ProfileRowAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bse_profile_broker);
        session = UserSession.getInstance(this);
        findViewById(R.id.ivBack).setOnClickListener(new ViewClickHandler(6, this));
        RecyclerView list = findViewById(R.id.rvProfiles);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        list.addOnScrollListener(new ProfileScrollListener(this, layoutManager));
        ((SearchView) findViewById(R.id.svProfiles)).setOnQueryTextListener(new SearchQueryListener(this));
        // The first load uses page 1 with reset, so the list starts from the first reply's rows.
        // searchQuery is still "" here, so this is the plain list request.
        loadProfiles(1, searchQuery, true);
    }

    /** Requests page [page] of the broker's profiles, those matching [query] when it is not empty. */
    public void loadProfiles(int page, String query, boolean reset) {
        isLoading = true;
        // The request objects receive this holder rather than a plain string. In the search branch
        // the search part is appended before the request is built, so the request sees the full
        // URL.
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        // For example, page 3 gives "...?currentPage=3", with the search part appended after it
        // when there is one.
        url.element = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.BROKER_BSE_PROFILES
                + "?currentPage=" + page;
        if (query.isEmpty()) {
            lorvabex.activity.AppApplication.requestQueue(this).add(
                    new BrokerProfileRequest(url, this, new ProfileResponseListener(this, reset), new VolleyClickListener(6, this)));
        } else {
            // Uri.encode escapes spaces and separators in the typed text, so a query such as "ram
            // & co" becomes "ram%20%26%20co" and cannot split the query string.
            url.element = url.element + "&search=" + android.net.Uri.encode(query);
            lorvabex.activity.AppApplication.requestQueue(this).add(
                    new ProfileSearchRequest(url, this, new SearchResponseListener(this, reset), new StringSuccessListenerRaw(this, 6)));
        }
    }

    /** Shows the profiles of a list reply, after the earlier pages unless [reset]. */
    public void showProfiles(String response, boolean reset) {
        isLoading = false;
        try {
            // optJSONObject and optJSONArray give null when "result" or "data" is missing or of
            // another type. The loop then adds nothing.
            JSONObject result = new JSONObject(response).optJSONObject("result");
            JSONArray rows = result == null ? null : result.optJSONArray("data");
            // Clearing comes after parsing succeeds. An unparsable reply therefore keeps the old
            // rows, while a parsable reply without "data" still empties the list on reset.
            if (reset) {
                profileList.clear();
            }
            for (int i = 0; rows != null && i < rows.length(); i++) {
                profileList.add(rows.getJSONObject(i));
            }
        } catch (Exception e) {
            // A malformed reply leaves the list as it is.
        }
        // Runs whether or not parsing failed, so the view always matches profileList.
        adapter.notifyDataSetChanged();
    }

    /** Opens [profile] on the BSE profile screen. */
    public void openProfile(JSONObject profile) {
        // The tapped profile travels as its JSON text, alongside the fixed "type" and
        // "transactionRoute" extras.
        startActivity(new Intent(this, BseProfileActivity.class).putExtra("type", "showProfile")
                .putExtra("transactionRoute", "brokerProfiles").putExtra("profile", profile.toString()));
    }

    /** One row per profile: the client's name, PAN and client code. */
    public final class ProfileRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(0, 24, 0, 24);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            JSONObject profile = profileList.get(position);
            ((TextView) holder.itemView).setText(profile.optString("name") + "  " + profile.optString("pan") + "  " + profile.optString("clientCode"));
            // The listener captures this row's profile object at bind time, so a recycled view
            // opens whichever profile was bound to it last.
            holder.itemView.setOnClickListener(v -> openProfile(profile));
        }

        @Override
        public int getItemCount() {
            return profileList.size();
        }
    }
}
