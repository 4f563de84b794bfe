/*
 * Handles the portfolio report popup menu. Two items send a summary or a valuation report. After
 * the session checks pass, each shows a blocking progress dialog and builds a send-report URL on
 * the session's host, with today's end date, the data source and the user ids in the query. It
 * then queues a DetailRequest whose success and error listeners both receive the dialog. Two other
 * items pass a report key to PortfolioFragment.shareReport. Every branch returns true.
 */
package app.dispatch;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.net.ApiUrls;
import app.net.ApiUtils;
import app.common.AppConstants;
import lorvabex.activity.AppApplication;

import com.tvs.allwinfinance.R;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PortfolioFragment fragment;

    public ReportMenuListener(PortfolioFragment portfolioFragment) {
        this.fragment = portfolioFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Holds the built URL; it is assigned only inside the try blocks below.
        String url = "";
        // The summary and valuation branches build the same request. Only purpose and purposeVal
        // differ: Portfolio Summary with PS versus Portfolio Valuation with PR.
        switch (itemId) {
            case R.id.itemPtSummaryE:
                PortfolioFragment portfolioFragment = this.fragment;
                // When either check holds, the click is consumed and nothing is sent.
                // requireActivity() throws IllegalStateException if the fragment is detached.
                if (ApiUtils.isRequestBlocked(portfolioFragment.requireActivity(), portfolioFragment.session) || AppConstants.getReportFlag(this.fragment.session).equals("1")) {
                    return true;
                }
                PortfolioFragment portfolioFragment2 = this.fragment;
                // The dialog is indeterminate and not cancelable, so Back cannot close it; it
                // stays until dismiss() is called.
                ProgressDialog progressDialog = ProgressDialog.show(portfolioFragment2.clientActivity, null, null, true, false);
                progressDialog.setContentView(R.layout.progress_layout);
                // A transparent window background leaves only the custom progress_layout visible.
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                JSONArray filters = new JSONArray();
                try {
                    // A fixed en-IN locale keeps the yyyy-MM-dd text independent of the device's
                    // default locale.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                    JSONObject endDateFilter = new JSONObject();
                    String endDate = simpleDateFormat.format(new Date());
                    endDateFilter.put("endDate", endDate);
                    filters.put(endDateFilter);
                    JSONObject sourceFilter = new JSONObject();
                    // The data source is read from the hosting activity's portfolioFilter, so the
                    // report follows the data source selected there.
                    sourceFilter.put("dataSource", portfolioFragment2.clientActivity.portfolioFilter.dataSource);
                    filters.put(sourceFilter);
                    JSONObject componentJson = new JSONObject();
                    componentJson.put("componentName", "SendReportOptions");
                    // filters is inserted as percent-encoded JSON text, shaped like
                    // [{"endDate":"..."},{"dataSource":...}].
                    url = ("https://" + portfolioFragment2.session.getDomainName() + portfolioFragment2.session.getHostSuffix() + ApiUrls.sendReportPath) + "purpose=Portfolio%20Summary&purposeVal=PS&filters=" + URLEncoder.encode(filters.toString(), "UTF-8") + "&ccWithRm=false&brokerUid=" + URLEncoder.encode(String.valueOf(portfolioFragment2.session.getBrokerUid()), "UTF-8") + "&investorUid=" + URLEncoder.encode(String.valueOf(AppConstants.getInvestorUid(portfolioFragment2.session)), "UTF-8") + "&selectedUser=" + URLEncoder.encode(String.valueOf(AppConstants.getSelectedUser(portfolioFragment2.session)), "UTF-8") + "&endDate=" + endDate;
                } catch (Exception e) {
                    // On a build failure the dialog is dismissed here, but only when
                    // clientActivity is not null. Execution still falls through and queues the
                    // request below.
                    if (portfolioFragment2.clientActivity != null) {
                        progressDialog.dismiss();
                    }
                }
                String requestUrl = url;
                PortfolioFragment portfolioFragment3 = this.fragment;
                // The response and error listeners both receive the progress dialog shown above.
                DetailRequest toggleListener = new DetailRequest(portfolioFragment3, requestUrl, new ProfileResponseListener(portfolioFragment3, progressDialog), new ProgressErrorListener(this.fragment, progressDialog));
                // SessionExpiredHandler replaces Volley's default retry policy for this request.
                toggleListener.setRetryPolicy(new SessionExpiredHandler(this.fragment));
                // No cached response is stored or reused, so each tap sends a fresh request.
                toggleListener.setShouldCache(false);
                // Adding only enqueues the request; the listeners run later, when the response or
                // error arrives.
                AppApplication.requestQueue(this.fragment.clientActivity).add(toggleListener);
                return true;
            case R.id.itemPtSummaryW:
                // This item shares the report instead of sending it; the key string selects which
                // report shareReport handles.
                PortfolioFragment.shareReport(this.fragment, "portfolioSummary");
                return true;
            case R.id.itemPtValuationE:
                PortfolioFragment portfolioFragment4 = this.fragment;
                // Same guard as in the summary branch.
                if (ApiUtils.isRequestBlocked(portfolioFragment4.requireActivity(), portfolioFragment4.session) || AppConstants.getReportFlag(this.fragment.session).equals("1")) {
                    return true;
                }
                PortfolioFragment portfolioFragment5 = this.fragment;
                ProgressDialog progressDialog2 = ProgressDialog.show(portfolioFragment5.clientActivity, null, null, true, false);
                progressDialog2.setContentView(R.layout.progress_layout);
                progressDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                JSONArray filters2 = new JSONArray();
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                    JSONObject componentJson = new JSONObject();
                    componentJson.put("componentName", "true");
                    JSONObject endDateFilter = new JSONObject();
                    String endDate = simpleDateFormat.format(new Date());
                    endDateFilter.put("endDate", endDate);
                    filters2.put(endDateFilter);
                    JSONObject sourceFilter = new JSONObject();
                    sourceFilter.put("dataSource", portfolioFragment5.clientActivity.portfolioFilter.dataSource);
                    filters2.put(sourceFilter);
                    // URLEncoder turns a filters text starting [{"endDate" into %5B%7B%22endDate.
                    // endDate is appended again without encoding, since digits and hyphens need
                    // none.
                    url = ("https://" + portfolioFragment5.session.getDomainName() + portfolioFragment5.session.getHostSuffix() + ApiUrls.sendReportPath) + "purpose=Portfolio%20Valuation&purposeVal=PR&filters=" + URLEncoder.encode(filters2.toString(), "UTF-8") + "&ccWithRm=false&brokerUid=" + URLEncoder.encode(String.valueOf(portfolioFragment5.session.getBrokerUid()), "UTF-8") + "&investorUid=" + URLEncoder.encode(String.valueOf(AppConstants.getInvestorUid(portfolioFragment5.session)), "UTF-8") + "&selectedUser=" + URLEncoder.encode(String.valueOf(AppConstants.getSelectedUser(portfolioFragment5.session)), "UTF-8") + "&endDate=" + endDate;
                } catch (Exception e) {
                    // Here the dialog is dismissed without checking clientActivity, unlike the
                    // summary branch.
                    progressDialog2.dismiss();
                }
                String requestUrl2 = url;
                PortfolioFragment portfolioFragment6 = this.fragment;
                // The same request and listener classes as the summary branch.
                DetailRequest detailRequest = new DetailRequest(portfolioFragment6, requestUrl2, new ProfileResponseListener(portfolioFragment6, progressDialog2), new ProgressErrorListener(this.fragment, progressDialog2));
                detailRequest.setRetryPolicy(new SessionExpiredHandler(this.fragment));
                detailRequest.setShouldCache(false);
                AppApplication.requestQueue(this.fragment.clientActivity).add(detailRequest);
                return true;
            case R.id.itemPtValuationW:
                PortfolioFragment.shareReport(this.fragment, "portfolioValuation");
                return true;
            default:
                // Unknown ids are consumed as well.
                return true;
        }
    }
}
