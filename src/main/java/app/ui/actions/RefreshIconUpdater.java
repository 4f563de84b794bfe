package app.ui.actions;

import android.widget.ImageView;

import databinding.ItemBrokerBinding;

/**
 * First callback given to postRequest for a broker row refresh. It marks that row's icon as
 * refreshing.
 */
public final class RefreshIconUpdater extends pf.l_2 implements of.l_2 {
    public final BrokerAdapter broker;
    public final ItemBrokerBinding binding;

    public RefreshIconUpdater(BrokerAdapter brokerAdapter, ItemBrokerBinding itemBrokerBinding) {
        super(1);
        this.broker = brokerAdapter;
        this.binding = itemBrokerBinding;
    }

    @Override
    public final Object l(Object obj) {
        ((Boolean) obj).booleanValue();
        BrokerAdapter brokerAdapter = this.broker;
        ImageView imageView = this.binding.ivRefreshIcon;
        pf.j_2.d(imageView, "ivRefreshIcon");
        BrokerAdapter.setRefreshing(brokerAdapter, imageView, true);
        return df.y_2.a;
    }
}
