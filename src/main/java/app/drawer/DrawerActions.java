package app.drawer;

import app.adapters.AdapterHolder;

/**
 * Actions of the drawer's option rows.
 */
public final class DrawerActions {

    private DrawerActions() {
    }

    /**
     * Receives the option a drawer row's button stands for (NomineeClickListener kind 1 forwards
     * options 2 and 3).
     */
    public interface DrawerItemListener extends AdapterHolder.ItemListener {
        void onOptionSelected(int option);
    }
}
