package callbacks;

import lorvabex.common.alltransactions.BseTransactionActivity;

/**
 * Error listener of the BSE order form's ApiResponseHandler lookups (BseSessionTypedRequest,
 * BseParamsRequest): the same shared error handling as BseErrorCallback.
 */
public final class BseErrorHandler extends BseErrorCallback {
    public BseErrorHandler(BseTransactionActivity activity) {
        super(activity);
    }
}
