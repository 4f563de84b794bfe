package nominee;

import android.view.View;

import app.security.ChangeSecurityFragment;

import com.tvs.allwinfinance.R;

/**
 * Click listener shared by several screens; kind selects the action, target and extra are the
 * objects that action works on. Kind 11: the PIN row of ChangeSecurityFragment (extra is the
 * fragment's root view).
 */
public final class NomineeClickDispatcher implements View.OnClickListener {

    public final Object target;
    public final int kind;
    public final Object extra;

    public NomineeClickDispatcher(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 11: {
                ChangeSecurityFragment fragment = (ChangeSecurityFragment) target;
                View rootView = (View) extra;
                // Selecting the PIN highlights card 2 and resets cards 1 and 3 before
                // openLockSettings opens the PIN screen.
                fragment.lockType = "pin";
                rootView.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock_selected);
                rootView.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock);
                rootView.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock);
                fragment.pinCheck.setImageResource(R.drawable.ic_check_mark_active);
                fragment.defaultCheck.setImageResource(R.drawable.ic_check_mark);
                fragment.nothingCheck.setImageResource(R.drawable.ic_check_mark);
                fragment.openLockSettings();
                return;
            }
            default:
                return;
        }
    }
}
