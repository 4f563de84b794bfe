package na;

/**
 * The app's own click listener of a menu-grid item (MainMenuListener, MenuItemListener): the
 * item and its position.
 */
public interface w2_2 {
    void a(v2_2 item, int position);
}
