package app.databinding;

import android.view.View;

/** The FD tab's binding under the name SummaryResponseListener reads it by (see PtSummaryFdBinding). */
public final class FragmentPortfolioFdBinding extends PtSummaryFdBinding {
    FragmentPortfolioFdBinding(View root) {
        super(root);
    }
}
