/*
 * Builds the list of users to onboard from the intent's reply and gives it to SelectUserAdapter,
 * with a SelectUserClickHandler for taps. The domain comes from the intent or, when that extra is
 * absent, from the session. No network call is made on this screen.
 */
package lorvabex.common.onboarding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.listadapters.SelectUserAdapter;
import app.net.UserSession;
import app.onboarding.SelectUserClickHandler;

/**
 * Picks which user to onboard. Opened with "result" (a reply whose "result" array lists the
 * users) and "domain_name"; tapping a row opens that user's onboarding.
 */
public class SelectOnBoardingUserActivity extends AppCompatActivity {
    public UserSession session;
    public String domainName = "";
    public SelectUserAdapter selectUserList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_onboarding_user);
        this.session = UserSession.getInstance(this);
        String domain = getIntent().getStringExtra("domain_name");
        // A missing domain_name extra falls back to the domain stored in the session.
        this.domainName = domain != null ? domain : this.session.getDomainName();
        ArrayList<JSONObject> users = new ArrayList<>();
        try {
            String result = getIntent().getStringExtra("result");
            // A missing result extra parses as an empty object, so the list starts empty.
            // Malformed text throws JSONException before any row is added, which also leaves the
            // list empty.
            JSONArray array = new JSONObject(result != null ? result : "{}").optJSONArray("result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject user = array.optJSONObject(i);
                    // Entries that are not objects are skipped: for [{...}, 5, {...}] two rows are
                    // shown.
                    if (user != null) {
                        users.add(user);
                    }
                }
            }
        } catch (JSONException ignored) {
        }
        RecyclerView list = findViewById(R.id.rvSelectUser);
        list.setLayoutManager(new LinearLayoutManager(this));
        this.selectUserList = new SelectUserAdapter(this, users, new SelectUserClickHandler(this));
        list.setAdapter(this.selectUserList);
    }
}
