/*
 * A single Function1 that serves four unrelated callbacks, with each case reading its own target
 * and argument and every case returning null. Case 0 reacts to a status code, and case 1 forwards
 * a Volley error to ApiUtils.handleError. Case 2 shows a picked date string and stores its parsed
 * value, and the default case shows or hides a shared progress dialog.
 */
package app.family;

import app.gender.GenderSelectListener;
import app.lorvabex.ui.OrderFragment;
import app.mode.ModeSelectListener;
import app.net.ApiUtils;
import app.net.DateUtilsKt;
import app.net.ProgressDialogHelper;

import com.tvs.allwinfinance.R;

/**
 * Dispatches on type. 0 expects a ClientPresenter target and an Integer, 1 a ModeSelectListener
 * and a VolleyError, 2 a GenderSelectListener and a String, and any other value an OrderFragment and a
 * Boolean. A mismatched pair fails with ClassCastException.
 */
public final class ResultHandler2 implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                ClientPresenter clientpresenter = (ClientPresenter) this.target;
                Integer num = (Integer) obj;
                // Unboxing means a null argument throws NullPointerException here.
                int num_i = num.intValue();
                // 401: the session has expired
                if (num_i == 401) {
                    // Codes other than 401 are ignored.
                    clientpresenter.application.showSessionDialog(
                            clientpresenter.context,
                            clientpresenter.context.getString(R.string.txt_session_expired),
                            clientpresenter.context.getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                    );
                }
                return null;
            }
            case 1: {
                ModeSelectListener listener = (ModeSelectListener) target;
                com.android.volley.VolleyError apierror = (com.android.volley.VolleyError) obj;
                ApiUtils.handleError(
                        apierror,
                        listener.session, listener.context, "");
                return null;
            }
            case 2: {
                GenderSelectListener genderSelectListener = (GenderSelectListener) this.target;
                String str = (String) obj;
                genderSelectListener.dateView.setText(str);
                // The label shows the raw string, and selectedDate is set from
                // DateUtilsKt.parseDateOrNull on that same string.
                genderSelectListener.selectedDate = DateUtilsKt.parseDateOrNull(str);
                return null;
            }
            default: {
                OrderFragment arnfragment = (OrderFragment) this.target;
                Boolean bool = (Boolean) obj;
                // True shows a dialog on the fragment's context, and requireContext throws
                // IllegalStateException if the fragment is not attached. False closes the dialog
                // through dismissSafely.
                if (bool)
                    ProgressDialogHelper.show(arnfragment.requireContext());
                else
                    ProgressDialogHelper.dismissSafely();
                return null;
            }
        }
    }

    /**
     * type picks the case in invoke and must agree with the class of ob.
     */
    public ResultHandler2(int i, Object ob) {
        this.type = i;
        this.target = ob;
    }
}
