package listener;

import android.app.Activity;
import android.view.View;

/**
 * Clicks chosen by kind: 10 the back button of the MFU pending onboarding list, which leaves the
 * screen the way the system back key does.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ShareClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        ((Activity) this.target).onBackPressed();
    }
}
