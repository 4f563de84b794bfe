package app.model;

/**
 * One row of the incomplete-profile list: its title, the left and right icons, and whether the
 * pending badge is hidden (the item is done).
 */
public class IncompleteItem {
    public final String title;
    public final int iconResId;
    public final int secondIconResId;
    public final boolean hidden;

    public IncompleteItem(String title, int iconResId, int secondIconResId, boolean hidden) {
        this.title = title;
        this.iconResId = iconResId;
        this.secondIconResId = secondIconResId;
        this.hidden = hidden;
    }
}
