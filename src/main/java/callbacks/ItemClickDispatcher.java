package callbacks;

/**
 * Click listener shared by several screens; kind selects the action, target and extra are the
 * objects that action works on. Kind 12: the device-lock row of ChangeSecurityFragment (extra is
 * the fragment's root view).
 */
public final class ItemClickDispatcher extends LockRowClickDispatcher {

    public ItemClickDispatcher(Object target, int kind, Object extra) {
        // Selecting the device lock highlights card 1 and resets cards 2 and 3 before
        // openLockSettings asks for the device credential.
        super(target, kind, extra, 12, "default");
    }
}
