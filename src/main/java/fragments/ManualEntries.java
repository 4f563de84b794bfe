/*
 * Static helpers for the two hand-entered lists. load fetches a list from the session's host and
 * refills the adapter's own items, and bind fills one row and wires its more button to a popup
 * that ActionClickListener handles. Each list passes its own adapter and that adapter's items, so
 * a reload and a row's action work on the same list.
 */
package fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.net.ApiUtils;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import app.ui.actions.ActionClickListener;
import kotlin.Unit;

/** What the share/bond and FD lists share: loading the rows, a row's text and its Edit popup. */
public final class ManualEntries {
    /**
     * Not instantiable; only the static methods are used.
     */
    private ManualEntries() {
    }

    /** Loads the list at path ({"result":{"data":[...]}}) into items. */
    public static void load(Fragment fragment, String path, List<JSONObject> items, RecyclerView.Adapter<?> adapter) {
        Context context = fragment.requireContext();
        UserSession session = UserSession.getInstance(context);
        // A blocked request returns before the request is made, so items keep whatever rows they
        // had.
        if (ApiUtils.isRequestBlocked(context, session)) {
            return;
        }
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + path;
        new ApiRequestHelper(context, session).getRequest(url, shown -> Unit.INSTANCE, response -> {
            // Items are cleared before parsing, so a reply that can't be read (not JSON, or with
            // no result object) leaves the list empty, and notifyDataSetChanged below still runs
            // to show that.
            items.clear();
            try {
                JSONArray data = new JSONObject(response).optJSONObject("result").optJSONArray("data");
                // The null check ends the loop at once when result has no data array.
                for (int i = 0; data != null && i < data.length(); i++) {
                    items.add(data.optJSONObject(i));
                }
            } catch (Exception ignored) {
            }
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }, error -> {
            if (fragment.isAdded()) {
                ApiUtils.handleError(error, session, context, "");
            }
            return Unit.INSTANCE;
        }, code -> Unit.INSTANCE);
    }

    /** Binds a row: its name and amount, and the popup whose Edit is ActionClickListener [variant]. */
    public static void bind(View row, JSONObject item, int position, int variant, RecyclerView.Adapter<?> adapter) {
        ((TextView) row.findViewById(R.id.tvEntry)).setText(row.getContext().getString(R.string.txt_entry_row,
                item.optString("name"), item.optString("amount")));
        row.findViewById(R.id.btnEntryMore).setOnClickListener(v -> {
            View menu = LayoutInflater.from(v.getContext()).inflate(R.layout.popup_entry_actions, null);
            // -2 is WRAP_CONTENT for width and height; true makes the popup focusable, so a touch
            // outside closes it.
            PopupWindow popup = new PopupWindow(menu, -2, -2, true);
            // The position passed on is the one captured when this row was bound.
            menu.setOnClickListener(new ActionClickListener(position, variant, popup, adapter, item));
            popup.showAsDropDown(v);
        });
    }
}
