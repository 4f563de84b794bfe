package nominee;

import callbacks.LockRowClickDispatcher;

/**
 * Click listener shared by several screens; kind selects the action, target and extra are the
 * objects that action works on. Kind 11: the PIN row of ChangeSecurityFragment (extra is the
 * fragment's root view).
 */
public final class NomineeClickDispatcher extends LockRowClickDispatcher {

    public NomineeClickDispatcher(Object target, int kind, Object extra) {
        // Selecting the PIN highlights card 2 and resets cards 1 and 3 before
        // openLockSettings opens the PIN screen.
        super(target, kind, extra, 11, "pin");
    }
}
