package app.broker.onboarding;

import android.view.View;
import android.widget.RadioGroup;

import com.tvs.allwinfinance.R;

import app.dispatch.PortfolioFragment;

/**
 * Radio group changes; kind 2 is the portfolio's performance filter: the first option is since
 * inception ("SI"), the other a custom period ("CU") whose dates are then shown.
 */
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public RadioCheckedListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (kind == 2) {
            PortfolioFragment fragment = (PortfolioFragment) owner;
            fragment.durationType = checkedId == R.id.radio0 ? "SI" : "CU";
            fragment.customDurationLayout.setVisibility(checkedId == R.id.radio0 ? View.GONE : View.VISIBLE);
        }
    }
}
