package app.items;

/**
 * Rows of an item list: a tapped entry goes to the listener (DialogActionClickListener 3). No
 * built screen shows this list yet.
 */
public class ItemAdapter {
    public interface Listener {
        void onItemSelected(Item.Entry item);
    }

    public final Listener listener;

    public ItemAdapter(Listener listener) {
        this.listener = listener;
    }
}
