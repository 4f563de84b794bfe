package app.ui.actions;

import databinding.ItemBrokerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A payment refresh answered with an error status: the icon is enabled again. */
public final class FinishHandler implements Function1<Integer, Unit> {
    public final BrokerAdapter adapter;
    public final ItemBrokerBinding binding;

    public FinishHandler(BrokerAdapter adapter, ItemBrokerBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public Unit invoke(Integer status) {
        BrokerAdapter.setRefreshing(adapter, binding.ivRefreshIcon, false);
        return Unit.INSTANCE;
    }
}
