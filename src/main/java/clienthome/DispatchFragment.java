/*
 * Loads the reply of one server path, taken from the fragment's "path" argument, and shows it as
 * text. onAttach stores the session; onCreateView finds the text view, progress bar and reload
 * button, reads the path and then calls loadData. loadData builds the URL from the session's
 * domain name and host suffix, sends a GET through the app's request queue and writes the reply,
 * or its message, into tvContent. loadData uses tvContent and progressBar, so it can only run once
 * onCreateView has assigned them.
 */
package clienthome;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.activity.AppApplication;
import com.tvs.allwinfinance.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.click.ViewClickHandler;
import app.net.ApiUtils;
import app.net.UserSession;
import com.android.volley.Request;

/**
 * A client-home panel that shows the reply of the server path it is opened with (argument
 * "path"). loadData sends the GET again each time; Reload (ViewClickHandler 27) calls it.
 */
public class DispatchFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public UserSession session;
    /**
     * Starts as "" so that, with no arguments, the URL ends at the host suffix.
     */
    public String path = "";
    public TextView tvContent;
    public ProgressBar progressBar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dispatch, container, false);
        tvContent = view.findViewById(R.id.tvContent);
        progressBar = view.findViewById(R.id.progressBar);
        // The handler gets this fragment as its target, so it can reach loadData and the same
        // path.
        view.findViewById(R.id.btnReload).setOnClickListener(new ViewClickHandler(27, this));
        Bundle args = getArguments();
        if (args != null) {
            // The "" default also covers a missing key, so path is never null when the URL is
            // built.
            path = args.getString("path", "");
        }
        // Called only after the view lookups above; any earlier and progressBar would still be
        // null.
        loadData();
        return view;
    }

    public final void loadData() {
        progressBar.setVisibility(View.VISIBLE);
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + path;
        // Taken once, before sending, because requireContext throws if the fragment is detached by
        // the time the reply arrives.
        Context context = requireContext().getApplicationContext();
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            progressBar.setVisibility(View.GONE);
            try {
                JSONObject json = new JSONObject(response);
                // optInt gives 0 for a missing "status", so a reply without one is shown as a
                // success.
                if (json.optInt("status") == 0) {
                    Object result = json.opt("result");
                    // A JSONObject result is pretty-printed with two-space indents; anything else
                    // goes through String.valueOf, so a missing result shows as "null" and an
                    // array prints on one line.
                    tvContent.setText(result instanceof JSONObject ? ((JSONObject) result).toString(2) : String.valueOf(result));
                } else {
                    // optString gives "" when there is no "message", which clears the text.
                    tvContent.setText(json.optString("message"));
                }
            } catch (JSONException e) {
                // A reply that is not JSON is shown as it came.
                tvContent.setText(response);
            }
        }, error -> {
            progressBar.setVisibility(View.GONE);
            ApiUtils.handleError(error, session, context, "");
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // Headers are built from the session each time the request is sent.
                return ApiUtils.buildHeaders(session);
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // Runs on Volley's network thread with the raw response, before the string reaches
                // the listener on the main thread.
                ApiUtils.handleResponse(session, response, context);
                return super.parseNetworkResponse(response);
            }
        };
        // Caching is off so that each reload goes to the server and is never answered from
        // Volley's cache.
        request.setShouldCache(false);
        AppApplication.requestQueue(context).add(request);
    }
}
