package transaction.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.adapter.DateItemAdapter;
import app.net.ApiUtils;
import lorvabex.common.alltransactions.NseTransactionActivity;

/**
 * Error listener of the NSE order form's target-scheme GET (NseTransactionRequestAlt): the scheme
 * wheel stops and the error is reported with the form's session. Kind 2 hears the SIP's specific
 * dates being ticked (TransactionItemClickListener 1): the ticked dates become the SIP date.
 */
public final class ModeSelectListener implements Response.ErrorListener, DateItemAdapter.SelectionListener {
    public final NseTransactionActivity activity;
    public final int kind;

    public ModeSelectListener(NseTransactionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.binding.orderLayout.progressView.c();
        ApiUtils.handleError(error, activity.session, activity.getApplicationContext(), "");
    }

    @Override
    public final void onSelectionChanged(int position) {
        activity.onSpecificDatesChanged();
    }
}
