/*
 * Parses a JSON reply on the coroutine and either toasts the server's message or fills the
 * fragment's list and detail adapters and swaps the loading shimmer for the content. invoke does
 * all of this in one pass and always returns Unit.INSTANCE. A reply that is not valid JSON throws
 * from the JSONObject constructor and is caught, so the adapters and views are left untouched.
 * rows turns each JSON array into the row list the adapters take.
 */
package app.lanvara;

import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.view.View;

/**
 * The work ResponseHandler launches in the fragment's lifecycle scope: status 0 fills the list
 * from result.data (and the details from result.details when present) and shows the content in
 * place of the loading view; any other status shows the server's message.
 */
public class ResponseHandlerBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LanvaRaFragment fragment;
    public final String response;

    public ResponseHandlerBlock(LanvaRaFragment fragment, String response, Continuation<?> completion) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        try {
            JSONObject json = new JSONObject(this.response);
            // optInt gives 0 when "status" is missing or not numeric, so a reply with no status at
            // all is handled as a success.
            if (json.optInt("status") != 0) {
                // requireContext throws if the fragment is no longer attached when the block runs.
                Toast.makeText(this.fragment.requireContext(), json.optString("message"), Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            }
            JSONObject result = json.optJSONObject("result");
            // A missing "result" or "data" makes rows(null) return an empty list, so the adapter
            // gets an empty list rather than null.
            this.fragment.listAdapter.updateData(rows(result != null ? result.optJSONArray("data") : null));
            this.fragment.detailAdapter.updateData(rows(result != null ? result.optJSONArray("details") : null));
            // The shimmer is stopped before its view is hidden; the three content views are shown
            // only on this success path.
            LanvaRaFragment.getBinding(this.fragment).loadingView.stopShimmer();
            LanvaRaFragment.getBinding(this.fragment).loadingView.setVisibility(View.GONE);
            LanvaRaFragment.getBinding(this.fragment).listRecycler.setVisibility(View.VISIBLE);
            LanvaRaFragment.getBinding(this.fragment).detailRecycler.setVisibility(View.VISIBLE);
            LanvaRaFragment.getBinding(this.fragment).contentLayout.setVisibility(View.VISIBLE);
        } catch (JSONException ignored) {
        }
        return Unit.INSTANCE;
    }

    /**
     * Keeps only elements that are JSON objects, in order; for [{"a":1}, 5, null] the result has
     * one row. A null array gives an empty list.
     */
    private static ArrayList<JSONObject> rows(JSONArray array) {
        ArrayList<JSONObject> rows = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject row = array.optJSONObject(i);
                if (row != null) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }
}
