package transaction.callbacks;

import com.android.volley.Response;

/** Error listener type of the NSE order form's retried GET (NseTransactionRetryRequest takes one). */
public interface ErrorListener extends Response.ErrorListener {
}
