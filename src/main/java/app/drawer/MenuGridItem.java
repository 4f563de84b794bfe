package app.drawer;

/**
 * The menu-grid item type that MenuGridAdapter passes to MenuGridClickListener.onMenuItemClick.
 * The listeners read none of its members.
 */
public class MenuGridItem {
}
