package lorvabex.common.allorderstatus;

/** Rows of the order status list: a tapped row reports its position to the Listener. */
public class OrderStatusAdapter {
    public interface Listener {
        void onPositionClick(int position);
    }

    public static class ViewHolder {
    }
}
