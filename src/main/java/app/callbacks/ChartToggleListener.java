package app.callbacks;

import android.view.View;
import android.widget.CompoundButton;

import app.drawer.ClientHomeFragment;

/**
 * Kind 1: the client home's chart toggle shows or hides the chart card and remembers the choice
 * in the session.
 */
public final class ChartToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public ChartToggleListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 1) {
            ClientHomeFragment fragment = (ClientHomeFragment) target;
            fragment.graphCard.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            fragment.session.setChartExpanded(isChecked);
        }
    }
}
