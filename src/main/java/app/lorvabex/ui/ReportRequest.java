package app.lorvabex.ui;

import java.util.Map;

import app.net.ApiUtils;

public final class ReportRequest extends i3.k_2 {
    public final ArnFragment owner;

    public ReportRequest(ArnFragment arnFragment, String str, ArnListListener arnListListener, ErrorDismissListener errorDismissListener) {
        super(0, str, arnListListener, errorDismissListener);
        this.owner = arnFragment;
    }

    @Override
    public final Map<String, String> n() {
        // Session and activity are read from the fragment at call time, not captured at
        // construction.
        return ApiUtils.buildSessionMap(this.owner.userSession);
    }

    @Override
    public final h3.q_2<String> u(h3.l_2 networkResponse) {
        // Each response is checked before the superclass parses it.
        ApiUtils.checkNetworkResponse(this.owner.userSession, networkResponse, this.owner.activity);
        return super.u(networkResponse);
    }
}
