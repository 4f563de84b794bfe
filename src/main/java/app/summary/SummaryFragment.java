package app.summary;

import app.net.ApiUrls;
import app.reports.PdfDownloadFragment;

/**
 * The portfolio summary as a PDF. Before Android 11 the storage permissions are asked for first; their answer comes back
 * through CallbackDispatcher kind 0.
 */
public class SummaryFragment extends PdfDownloadFragment {
    public SummaryFragment() {
        super(0, ApiUrls.PORTFOLIO_SUMMARY, "portfolio_summary");
    }
}
