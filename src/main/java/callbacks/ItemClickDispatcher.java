package callbacks;

import android.view.View;

import app.security.ChangeSecurityFragment;

import com.tvs.allwinfinance.R;

/**
 * Click listener shared by several screens; kind selects the action, target and extra are the
 * objects that action works on. Kind 12: the device-lock row of ChangeSecurityFragment (extra is
 * the fragment's root view).
 */
public final class ItemClickDispatcher implements View.OnClickListener {

    public final Object target;
    public final int kind;
    public final Object extra;

    public ItemClickDispatcher(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 12: {
                ChangeSecurityFragment fragment = (ChangeSecurityFragment) target;
                View rootView = (View) extra;
                // Selecting the device lock highlights card 1 and resets cards 2 and 3 before
                // openLockSettings asks for the device credential.
                fragment.lockType = "default";
                rootView.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock_selected);
                rootView.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock);
                rootView.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock);
                fragment.defaultCheck.setImageResource(R.drawable.ic_check_mark_active);
                fragment.pinCheck.setImageResource(R.drawable.ic_check_mark);
                fragment.nothingCheck.setImageResource(R.drawable.ic_check_mark);
                fragment.openLockSettings();
                return;
            }
            default:
                return;
        }
    }
}
