package callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.ApiUtils;
import lorvabex.common.alltransactions.BseTransactionActivity;

/** A failed lookup of the BSE order form goes to the shared error handling. */
public class BseErrorCallback implements Response.ErrorListener {
    public final BseTransactionActivity activity;

    public BseErrorCallback(BseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ApiUtils.handleError(error, activity.mSession, activity, "");
    }
}
