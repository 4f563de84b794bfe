/*
 * Handles the portfolio performance popup menu. The valuation item starts the fragment's valuation
 * download. The summary item builds a new filter dialog from portfolio_performance_filter on each
 * click and stores its views in PortfolioFragment fields. It also makes the fragment the click
 * listener for apply, both dates and close. Every item, handled or not, returns true.
 */
package app.dispatch;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.broker.onboarding.RadioCheckedListener;

import com.tvs.allwinfinance.R;

public final class PerformanceMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PortfolioFragment fragment;

    public PerformanceMenuListener(PortfolioFragment portfolioFragment) {
        this.fragment = portfolioFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId != R.id.itemPtSummaryD) {
            if (itemId != R.id.itemPtValuationD) {
                // Any other id is still reported as consumed, so the menu does nothing further
                // with it.
                return true;
            }
            this.fragment.downloadValuationReport();
            return true;
        }
        PortfolioFragment portfolioFragment = this.fragment;
        String tag = PortfolioFragment.TAG;
        portfolioFragment.getClass();
        portfolioFragment.dialogBuilder = new AlertDialog.Builder(portfolioFragment.getActivity());
        // The layout is inflated with no parent; the resulting view becomes the dialog's content
        // through setView.
        View inflate = ((LayoutInflater) portfolioFragment.getActivity().getSystemService("layout_inflater")).inflate(R.layout.portfolio_performance_filter, null);
        portfolioFragment.dialogBuilder.setView(inflate);
        portfolioFragment.filterDialog = portfolioFragment.dialogBuilder.create();
        portfolioFragment.customDurationLayout = (LinearLayout) inflate.findViewById(R.id.linerCustomDurationp);
        portfolioFragment.closeButton = (ImageView) inflate.findViewById(R.id.ivClose_performance);
        portfolioFragment.startDateText = (TextView) inflate.findViewById(R.id.tvSTartp);
        portfolioFragment.endDateText = (TextView) inflate.findViewById(R.id.tvEndp);
        portfolioFragment.durationGroup = (RadioGroup) inflate.findViewById(R.id.rdGroupP);
        // The default radio button is checked before the change listener is attached, so no
        // callback fires for it. durationType is therefore set to "SI" directly to match.
        portfolioFragment.durationGroup.check(R.id.radio0);
        portfolioFragment.durationType = "SI";
        // Apply, both date fields and close all route to the fragment's own onClick.
        inflate.findViewById(R.id.apply_btnP).setOnClickListener(portfolioFragment);
        portfolioFragment.durationGroup.setOnCheckedChangeListener(new RadioCheckedListener(2, portfolioFragment));
        portfolioFragment.endDateText.setOnClickListener(portfolioFragment);
        portfolioFragment.startDateText.setOnClickListener(portfolioFragment);
        portfolioFragment.closeButton.setOnClickListener(portfolioFragment);
        portfolioFragment.filterDialog.setCancelable(true);
        portfolioFragment.filterDialog.show();
        return true;
    }
}
