/*
 * Success callback of one row's payment refresh, holding that row's binding and the adapter
 * position captured when the row was bound.
 */
package app.ui.actions;

import android.widget.Toast;

import org.json.JSONObject;

import databinding.ItemBrokerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reply of a payment refresh: the row shows the new status (result.paymentStatus), else the message. */
public final class ItemResponseHandler implements Function1<JSONObject, Unit> {
    public final BrokerAdapter adapter;
    public final ItemBrokerBinding binding;
    public final int position;

    public ItemResponseHandler(BrokerAdapter adapter, ItemBrokerBinding binding, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public Unit invoke(JSONObject reply) {
        // The icon is enabled again before the reply is read, on success and failure alike.
        BrokerAdapter.setRefreshing(adapter, binding.ivRefreshIcon, false);
        JSONObject result = reply.optJSONObject("result");
        // Only status 0 with a result object counts as success; any other reply shows its message
        // as a short toast.
        if (reply.optInt("status") == 0 && result != null) {
            String status = result.optString("paymentStatus");
            try {
                // Written into the adapter's item too, so a later rebind of this row shows the new
                // status.
                adapter.items.get(position).put("paymentStatus", status);
            } catch (Exception ignored) {
            }
            binding.tvPaymentStatus.setText(status);
        } else {
            Toast.makeText(adapter.context, reply.optString("message"), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
