/*
 * Volley error callback of one row's payment status refresh: it restores that row's refresh icon
 * and passes the error to ApiUtils.handleError with the adapter's session and context.
 */
package app.ui.actions;

import com.android.volley.VolleyError;

import app.net.ApiUtils;
import databinding.ItemBrokerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Error of a payment refresh: the icon is enabled again and the error handled. */
public final class ErrorHandler implements Function1<VolleyError, Unit> {
    public final BrokerAdapter adapter;
    public final ItemBrokerBinding binding;

    public ErrorHandler(BrokerAdapter adapter, ItemBrokerBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public Unit invoke(VolleyError error) {
        // Restored before the error is handled, so the row can be refreshed again whatever
        // handleError shows.
        BrokerAdapter.setRefreshing(adapter, binding.ivRefreshIcon, false);
        ApiUtils.handleError(error, adapter.session, adapter.context, "");
        return Unit.INSTANCE;
    }
}
