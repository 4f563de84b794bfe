package app.drawer;

/**
 * The click listener of a menu-grid item (MainMenuListener, MenuItemListener): the
 * item and its position.
 */
public interface MenuGridClickListener {
    void onMenuItemClick(MenuGridItem item, int position);
}
