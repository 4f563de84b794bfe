/*
 * Loads and lists notifications each time the view is created. loadNotifications returns early
 * when ApiUtils reports that requests are blocked. Otherwise it sends a GET through
 * ApiRequestHelper with four callbacks: loading shows or dismisses the progress dialog, success
 * passes the reply string to showNotifications, error reports through ApiUtils, and status does
 * nothing. showNotifications rebuilds the rows from result.data and shows the empty message when
 * none were added.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlin.Unit;

/** Screen 46: the client's notifications, as the server lists them (ApiUrls.NOTIFICATION_LIST). */
public class NotificationsFragment extends Fragment {
    public LinearLayout llNotifications;
    public TextView tvNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_notifications, container, false);
        llNotifications = root.findViewById(R.id.llNotifications);
        tvNoData = root.findViewById(R.id.tvNoNotifications);
        loadNotifications();
        return root;
    }

    public void loadNotifications() {
        UserSession session = UserSession.getInstance(requireContext());
        if (ApiUtils.isRequestBlocked(requireContext(), session)) {
            return;
        }
        // The URL is built from the session's domain and host suffix, with the user's uid as the
        // only query parameter.
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.NOTIFICATION_LIST + "?uid=" + session.getUid();
        new ApiRequestHelper(requireContext(), session).getRequest(url, loading -> {
            if (loading) {
                ProgressDialogHelper.show(requireContext());
            } else {
                ProgressDialogHelper.dismissSafely();
            }
            // Each callback returns Unit.INSTANCE, as ApiRequestHelper's function types require.
            return Unit.INSTANCE;
        }, response -> {
            showNotifications(response);
            return Unit.INSTANCE;
        }, error -> {
            // requireActivity throws once the fragment is detached, so the error is reported only
            // while it is added.
            if (isAdded()) {
                ApiUtils.handleError(error, session, requireActivity(), "");
            }
            return Unit.INSTANCE;
        }, status -> Unit.INSTANCE);
    }

    public void showNotifications(String response) {
        // The reply can arrive after the fragment has left its activity; returning here keeps the
        // inflater and views from being used then.
        if (!isAdded()) {
            return;
        }
        // Rows are cleared before parsing, so a reload never duplicates entries.
        llNotifications.removeAllViews();
        // A parse failure ends the loop; rows added before it stay, and the empty message counts
        // only those.
        try {
            JSONObject result = new JSONObject(response).optJSONObject("result");
            JSONArray data = result != null ? result.optJSONArray("data") : null;
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject item = data.optJSONObject(i);
                View row = getLayoutInflater().inflate(R.layout.row_home_item, llNotifications, false);
                ((TextView) row.findViewById(R.id.tvItemTitle)).setText(item.optString("title"));
                ((TextView) row.findViewById(R.id.tvItemDetail)).setText(item.optString("message"));
                llNotifications.addView(row);
            }
        } catch (Exception ignored) {
        }
        // With no "result" or no "data", no rows are added and the empty message shows.
        tvNoData.setVisibility(llNotifications.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
