/*
 * Shows the broker's payments as a list, with the whole fragment view being one RecyclerView. When
 * ApiUtils does not block the request, onCreateView sends a GET to the session's host plus
 * ApiUrls.PAYMENT_LIST. The success callback collects the objects of result.data into a list and
 * hands them to a BrokerAdapter. A parse failure shows a toast, and an HTTP error goes to
 * ApiUtils.handleError. Every callback checks isAdded first, because the reply can arrive after
 * the fragment has left its activity, and requireContext would then throw.
 */
package app.ui.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlin.Unit;
import lorvabex.utils.BaseFragment;

/** The broker's ARN payments (ApiUrls.PAYMENT_LIST); a row's refresh icon asks for its status (BrokerAdapter). */
public class PaymentsFragment extends BaseFragment {
    /**
     * The inflated root itself, kept so the reply callback can set its adapter later.
     */
    public RecyclerView rvPayments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast needs fragment_payments to have a RecyclerView as its root element, or it
        // throws ClassCastException.
        rvPayments = (RecyclerView) inflater.inflate(com.tvs.allwinfinance.R.layout.fragment_payments, container, false);
        rvPayments.setLayoutManager(new LinearLayoutManager(requireContext()));
        UserSession session = UserSession.getInstance(requireContext());
        // When the request is blocked, nothing is sent and the list is returned with no adapter,
        // so it shows nothing.
        if (!ApiUtils.isRequestBlocked(requireActivity(), session)) {
            String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.PAYMENT_LIST;
            // The first and last callbacks only return Unit, so this screen does nothing for the
            // loader or the status code.
            new ApiRequestHelper(requireContext(), session).getRequest(url, shown -> Unit.INSTANCE, response -> {
                ArrayList<JSONObject> rows = new ArrayList<>();
                try {
                    // A reply without "result" makes optJSONObject return null, so the chained
                    // call throws and lands in the catch. A missing or non-array "data" leaves
                    // data null, the loop is skipped, and an empty adapter is set.
                    JSONArray data = new JSONObject(response).optJSONObject("result").optJSONArray("data");
                    for (int i = 0; data != null && i < data.length(); i++) {
                        rows.add(data.optJSONObject(i));
                    }
                } catch (Exception e) {
                    if (isAdded()) {
                        Toast.makeText(requireContext(), com.tvs.allwinfinance.R.string.txt_something_wrong_try_again_later, Toast.LENGTH_SHORT).show();
                    }
                    // After a parse failure no adapter is set, so any earlier list stays on
                    // screen.
                    return Unit.INSTANCE;
                }
                if (isAdded()) {
                    rvPayments.setAdapter(new BrokerAdapter(requireContext(), rows));
                }
                return Unit.INSTANCE;
            }, error -> {
                if (isAdded()) {
                    // The empty last argument is passed through to handleError as it stands.
                    ApiUtils.handleError(error, session, requireContext(), "");
                }
                return Unit.INSTANCE;
            }, code -> Unit.INSTANCE);
        }
        return rvPayments;
    }
}
