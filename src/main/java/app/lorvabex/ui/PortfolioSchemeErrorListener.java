package app.lorvabex.ui;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reply of the scheme list request of the portfolio switch form (the success function of
 * ApiRequestHelper.getRequest): with status 0, result.data replaces the fragment's schemeList.
 */
public final class PortfolioSchemeErrorListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PortfolioFragment fragment;

    public PortfolioSchemeErrorListener(PortfolioFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            JSONObject json = new JSONObject((String) obj);
            if (json.optInt("status") == 0) {
                this.fragment.schemeList.clear();
                JSONObject result = json.optJSONObject("result");
                JSONArray data = result != null ? result.optJSONArray("data") : null;
                for (int i = 0; data != null && i < data.length(); i++) {
                    this.fragment.schemeList.add(data.getJSONObject(i));
                }
            }
        } catch (Exception e) {
            // a body that is not JSON leaves the list as it was
        }
        return kotlin.Unit.INSTANCE;
    }
}
