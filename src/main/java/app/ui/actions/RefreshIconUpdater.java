/*
 * Callback that marks a broker row's refresh icon as refreshing through
 * BrokerAdapter.setRefreshing, then returns Unit.
 */
package app.ui.actions;

import android.widget.ImageView;

import databinding.ItemBrokerBinding;

public final class RefreshIconUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BrokerAdapter broker;
    public final ItemBrokerBinding binding;

    public RefreshIconUpdater(BrokerAdapter brokerAdapter, ItemBrokerBinding itemBrokerBinding) {
        super(1);
        this.broker = brokerAdapter;
        this.binding = itemBrokerBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        BrokerAdapter brokerAdapter = this.broker;
        ImageView imageView = this.binding.ivRefreshIcon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "ivRefreshIcon");
        BrokerAdapter.setRefreshing(brokerAdapter, imageView, true);
        return kotlin.Unit.INSTANCE;
    }
}
