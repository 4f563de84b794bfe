package listeners;

import android.view.View;
import android.widget.ImageView;

import goals.GoalDetailsFragment;

/**
 * Clicks chosen by kind: 22 the share icon of the goal details screen (id iv_share), which takes
 * the same path as the screen's toolbar share icon.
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
        ((GoalDetailsFragment) this.target).onToolbarClick((ImageView) view);
    }
}
