package app.actions;

/** Row list whose rows report their position to one listener (onAction and onPositionClick). */
public class ActionAdapter {
    public final Listener listener;

    public ActionAdapter(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onAction(int position);

        void onPositionClick(int position);
    }
}
