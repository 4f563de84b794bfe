package callbacks;

import com.android.volley.Response;

import lorvabex.common.alltransactions.NseTransactionActivity;

/**
 * Success listener of the NSE order form's GETs; kind says which: 0 the investor's banks, 1 the
 * scheme's SIP details, 2 the investor's mandates.
 */
public final class NseSuccessListener implements Response.Listener<String> {
    public final NseTransactionActivity activity;
    public final int kind;

    public NseSuccessListener(NseTransactionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResponse(String response) {
        switch (kind) {
            case 0:
                activity.onBanksLoaded(response);
                return;
            case 1:
                activity.onSipDetailsLoaded(response);
                return;
            default:
                activity.onMandatesLoaded(response);
        }
    }
}
