package app.listeners;

/**
 * Receives the label of the row picked in a selection list (app.selection.SelectionDropdown).
 */
public interface SelectionListener {
    void onSelected(String value);
}
