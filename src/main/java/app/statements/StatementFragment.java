package app.statements;

import app.net.ApiUrls;
import app.reports.PdfDownloadFragment;

/**
 * The valuation statement as a PDF. Before Android 11 the storage permissions are asked for first; their answer comes back
 * through CallbackDispatcher kind 21.
 */
public class StatementFragment extends PdfDownloadFragment {
    public StatementFragment() {
        super(21, ApiUrls.VALUATION_REPORT, "valuation_statement");
    }
}
