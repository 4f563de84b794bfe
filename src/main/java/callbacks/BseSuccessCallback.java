package callbacks;

import app.callback.ApiResponseHandler;

import com.android.volley.Response;

import lorvabex.common.alltransactions.BseTransactionActivity;

/**
 * Replies of the BSE order form's lookups: kind 0 the investor's mandates (result.data), kind 1
 * the scheme's SIP details (result.sip with its frequencies).
 */
public final class BseSuccessCallback implements Response.Listener<String> {
    public final BseTransactionActivity activity;
    public final int kind;
    public final String url;

    public BseSuccessCallback(BseTransactionActivity activity, int kind, String url) {
        this.activity = activity;
        this.kind = kind;
        this.url = url;
    }

    /** Hands the reply to the dispatcher's kinds: 18 the mandates (the URL as it is), 19 the SIP details (the URL in a Ref). */
    @Override
    public final void onResponse(String response) {
        if (kind == 0) {
            new ApiResponseHandler(activity, 18, url).onResponse(response);
            return;
        }
        kotlin.jvm.internal.Ref.ObjectRef<String> requestUrl = new kotlin.jvm.internal.Ref.ObjectRef<>();
        requestUrl.element = url;
        new ApiResponseHandler(activity, 19, requestUrl).onResponse(response);
    }
}
