/*
 * Mutable text value with a selected flag. Only the flag has accessors; text is read and written
 * directly.
 */
package app.net;

public final class StringFlagHolder {
    public String text;
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
