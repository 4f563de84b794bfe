package app.demat;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.tvs.allwinfinance.R;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.AppConstants;
import app.listeners.RadioCheckedDispatcher;
import app.net.ApiUrls;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import lorvabex.activity.AppApplication;

/**
 * Demat schemes of the investor, matured (status 0) or running (status 1), chosen with the
 * rbMatured / rbRunning radio group (RadioCheckedDispatcher default kind). Each change reloads
 * page 1 with the current filters and date range.
 */
public class DematSchemeFragment extends androidx.fragment.app.Fragment {
    public UserSession session;
    public AppApplication application;
    public int currentPage = 1;
    public int schemeStatus;
    public String filterCode = "";
    public String filterName = "";
    public String filterQuery = "";
    public Pair<String, String> dateRange;
    public final ArrayList<JSONObject> schemeList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
        application = (AppApplication) context.getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_demat_schemes, container, false);
        RadioGroup group = root.findViewById(R.id.rgSchemeStatus);
        group.setOnCheckedChangeListener(new RadioCheckedDispatcher(9, this));
        return root;
    }

    /**
     * Loads page {@code f.currentPage} of the schemes with the given status, filters and date
     * range (GET ApiUrls.DEMAT_SCHEME_LIST); page 1 replaces the list, later pages add to it.
     * {@code mask} is the default-argument mask of the original call and selects nothing here.
     */
    public static void loadSchemes(DematSchemeFragment f, int status, String filterCode, String filterName, String filterQuery, Pair<String, String> dateRange, int mask) {
        final int page = f.currentPage;
        StringBuilder url = new StringBuilder("https://");
        url.append(f.session.getDomainName()).append(f.session.getHostSuffix()).append(ApiUrls.DEMAT_SCHEME_LIST);
        url.append("status=").append(status).append("&page=").append(page);
        url.append("&filterCode=").append(Uri.encode(filterCode)).append("&filterName=").append(Uri.encode(filterName)).append("&search=").append(Uri.encode(filterQuery));
        if (dateRange != null) {
            url.append("&fromDate=").append(dateRange.getFirst()).append("&toDate=").append(dateRange.getSecond());
        }
        url.append("&selectedUser=").append(AppConstants.getSelectedUser(f.session));
        new ApiRequestHelper(f.requireContext(), f.session).getRequest(url.toString(),
                loading -> Unit.INSTANCE,
                response -> {
                    f.onSchemes(page, response);
                    return Unit.INSTANCE;
                },
                error -> Unit.INSTANCE,
                code -> Unit.INSTANCE);
    }

    void onSchemes(int page, String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") != 0) {
                return;
            }
            if (page == 1) {
                schemeList.clear();
            }
            JSONObject result = json.optJSONObject("result");
            JSONArray data = result != null ? result.optJSONArray("data") : null;
            for (int i = 0; data != null && i < data.length(); i++) {
                schemeList.add(data.getJSONObject(i));
            }
        } catch (Exception e) {
            // a body that is not JSON leaves the list as it was
        }
    }
}
