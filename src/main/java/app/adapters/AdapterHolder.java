package app.adapters;

/**
 * Holder of the listener type that list adapters hand their row clicks to.
 */
public final class AdapterHolder {

    private AdapterHolder() {
    }

    /**
     * A row-click listener of an adapter. The drawer's DrawerActions.DrawerItemListener is the kind
     * that takes option clicks.
     */
    public interface ItemListener {
    }
}
