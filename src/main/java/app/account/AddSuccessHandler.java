package app.account;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import app.net.ToastUtils;

public final class AddSuccessHandler extends pf.l_2 implements of.l_2 {
    public final ArnSelectFragment fragment;

    @Override
    public final Object l(Object object) {
        // Status 0 refreshes the list before the success toast. Any other status toasts the server
        // message.
        JSONObject jSONObject = (JSONObject) object;
        try {
            if (jSONObject.optInt("status") == 0) {
                ArnSelectFragment arnSelectFragment = this.fragment;
                int n2 = ArnSelectFragment.REQUEST_CODE;
                arnSelectFragment.refreshList();
                ArnSelectFragment hostFragment = this.fragment;
                ToastUtils.showToast(hostFragment, hostFragment.k0(R.string.added_successfully));
            } else {
                ToastUtils.showToast(this.fragment, jSONObject.optString("message"));
            }
        } catch (Exception exception) {
        }
        return df.y_2.a;
    }

    public AddSuccessHandler(ArnSelectFragment arnSelectFragment) {
        super(1);
        this.fragment = arnSelectFragment;
    }
}
