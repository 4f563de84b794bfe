/*
 * Forwards a nominee adapter action at position i to the nominee fragment's dialog, always with
 * the mode "add".
 */
package app.listeners;

public final class ItemAddListener implements NomineeFragment.NomineeAdapter.Callback {
    public final NomineeFragment fragment;

    public ItemAddListener(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override
    public final void onNomineeAction(int i) {
        this.fragment.showNomineeDialog(i, "add");
    }
}
