package app.reports;

import app.net.ApiUrls;

/**
 * The performance report as a PDF. Before Android 11 the storage permissions are asked for first; their answer comes back
 * through CallbackDispatcher kind 10.
 */
public class ReportFragment extends PdfDownloadFragment {
    public ReportFragment() {
        super(10, ApiUrls.PERFORMANCE_REPORT, "performance_report");
    }
}
