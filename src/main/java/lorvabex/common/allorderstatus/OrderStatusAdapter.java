package lorvabex.common.allorderstatus;

/** Rows of the order status list: a tapped row reports its position to the Listener. */
public class OrderStatusAdapter {
    public interface Listener {
        void onPositionClick(int position);
    }

    public static class ViewHolder {
        public static final int DEFAULT_INDEX;

        static {
            // Set here rather than at the declaration, so callers read it at run time.
            DEFAULT_INDEX = 0;
        }
    }
}
