package app.drawer;

/**
 * The menu-grid item type passed to MenuGridClickListener.onMenuItemClick. The code reads none of
 * its members; the grid that makes the items is missing.
 */
public class MenuGridItem {
}
