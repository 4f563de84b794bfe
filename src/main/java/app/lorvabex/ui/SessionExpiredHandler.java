/*
 * Handles request failures for OrderFragment, and the mode chosen at construction decides the
 * argument type. Mode 0 passes a VolleyError to ApiUtils.handleError while the fragment has a
 * context. The other modes take an HTTP status code and open the application's session-expired
 * dialog only for 401.
 */
package app.lorvabex.ui;

import com.tvs.allwinfinance.R;

import app.net.ApiUtils;
import app.net.ProgressDialogHelper;

public final class SessionExpiredHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final OrderFragment owner;

    public SessionExpiredHandler(OrderFragment orderFragment, int i) {
        this.mode = i;
        this.owner = orderFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderFragment orderFragment = this.owner;
        switch (this.mode) {
            case 0:
                // With no context the error is dropped, so requireContext below has a context to
                // return.
                if (orderFragment.getContext() == null) {
                    return null;
                }
                ApiUtils.handleError((com.android.volley.VolleyError) obj, orderFragment.userSession, orderFragment.requireContext(), "");
                return null;
            case 1:
                Integer num2 = (Integer) obj;
                orderFragment.getClass();
                if (num2.intValue() == 401) {
                    orderFragment.appApplication.showSessionDialog(orderFragment.requireContext(), orderFragment.requireContext().getString(R.string.txt_session_expired), orderFragment.requireContext().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
                }
                return null;
            default:
                Integer num3 = (Integer) obj;
                orderFragment.getClass();
                // The dialog is closed for every code. Example: 500 closes the dialog and does
                // nothing else, while mode 1 with 500 does nothing at all.
                ProgressDialogHelper.dismissSafely();
                if (num3.intValue() == 401) {
                    orderFragment.appApplication.showSessionDialog(orderFragment.requireContext(), orderFragment.getResources().getString(R.string.txt_session_expired), orderFragment.getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
                }
                return null;
        }
    }
}
