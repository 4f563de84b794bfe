package callbacks;

import android.view.View;

import app.security.ChangeSecurityFragment;

import com.tvs.allwinfinance.R;

/**
 * Shared base of the click listeners of ChangeSecurityFragment's device-lock and PIN rows (extra
 * is the fragment's root view). On its own kind, selecting a row highlights its card and check,
 * resets the other two before openLockSettings; any other kind does nothing.
 */
public abstract class LockRowClickDispatcher implements View.OnClickListener {

    public final Object target;
    public final int kind;
    public final Object extra;
    private final int rowKind;
    private final String lockType;

    protected LockRowClickDispatcher(Object target, int kind, Object extra, int rowKind, String lockType) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
        this.rowKind = rowKind;
        this.lockType = lockType;
    }

    @Override
    public final void onClick(View view) {
        if (kind != rowKind) {
            return;
        }
        ChangeSecurityFragment fragment = (ChangeSecurityFragment) target;
        View rootView = (View) extra;
        // The device lock is card 1, the PIN card 2; card 3 is reset either way.
        boolean pin = "pin".equals(lockType);
        fragment.lockType = lockType;
        rootView.findViewById(R.id.cl_radio_1).setBackgroundResource(pin ? R.drawable.bg_screen_lock : R.drawable.bg_screen_lock_selected);
        rootView.findViewById(R.id.cl_radio_2).setBackgroundResource(pin ? R.drawable.bg_screen_lock_selected : R.drawable.bg_screen_lock);
        rootView.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock);
        fragment.defaultCheck.setImageResource(pin ? R.drawable.ic_check_mark : R.drawable.ic_check_mark_active);
        fragment.pinCheck.setImageResource(pin ? R.drawable.ic_check_mark_active : R.drawable.ic_check_mark);
        fragment.nothingCheck.setImageResource(R.drawable.ic_check_mark);
        fragment.openLockSettings();
    }
}
