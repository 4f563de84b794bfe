/*
 * Handles the reply to an allowed-types check for a transaction. It parses the JSON string, stores
 * its "result" object on the fragment, and then either carries the transaction on or shows a
 * "Failed" dialog. The constructor keeps the fragment and three values that are passed on
 * unchanged to TransactionFragment.submitTransaction or openTransaction.
 * fragment.session.isDirectMode() decides which of the two runs.
 */
package app.dispatch;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.net.ProgressDialogHelper;

public final class AllowedTypesListener implements com.android.volley.Response.Listener {
    public final TransactionFragment fragment;
    public final String typeCode;
    public final String transactionType;
    public final JSONObject requestBody;

    public AllowedTypesListener(TransactionFragment fragment, String typeCode, String transactionType, JSONObject requestBody) {
        this.fragment = fragment;
        this.typeCode = typeCode;
        this.transactionType = transactionType;
        this.requestBody = requestBody;
    }

    /**
     * optInt treats a missing "status" as 0. Any other status and an empty allowed-types list end the
     * same way, with the dialog closed and a "Failed" message.
     */
    @Override
    public final void onResponse(Object response) {
        String json = (String) response;
        try {
            JSONObject jSONObject = new JSONObject(json);
            if (jSONObject.optInt("status") == 0) {
                // fragment.resultJson is overwritten before the array is read, so a later failure
                // still leaves the new value, possibly null, on the fragment.
                fragment.resultJson = jSONObject.optJSONObject("result");
                // Throws if "result" or its array is absent. The catch then closes the
                // progress dialog and shows a "Failed" message.
                JSONArray jSONArray = fragment.resultJson.getJSONArray("allowedInvestmentTypes");
                if (jSONArray.length() > 0) {
                    ArrayList<String> allowedTypes = new ArrayList<>();
                    for (int i = 0; i < jSONArray.length(); i++) {
                        allowedTypes.add(jSONArray.getString(i));
                    }
                    // Outside direct mode, submitTransaction is called and the progress dialog is
                    // not closed here. In direct mode the dialog is closed first and the
                    // transaction is then opened.
                    if (!fragment.session.isDirectMode()) {
                        TransactionFragment.submitTransaction(fragment, typeCode, transactionType, requestBody);
                    } else {
                        ProgressDialogHelper.dismissSafely();
                        TransactionFragment.openTransaction(fragment, transactionType, requestBody);
                    }
                } else {
                    ProgressDialogHelper.dismissSafely();
                    ((AppApplication) fragment.getActivity().getApplication()).showSessionDialog(fragment.getActivity(), "Failed", fragment.getString(R.string.TransactionNotAllowed), "message");
                }
            } else {
                ProgressDialogHelper.dismissSafely();
                ((AppApplication) fragment.getActivity().getApplication()).showSessionDialog(fragment.getActivity(), "Failed", fragment.getString(R.string.TransactionNotAllowed), "message");
            }
        } catch (Exception e) {
            ProgressDialogHelper.dismissSafely();
            // getActivity() returns null once the fragment is detached. In that case the "Failed"
            // dialog is skipped, though the progress dialog above has already been closed.
            if (fragment.getActivity() != null) {
                ((AppApplication) fragment.getActivity().getApplication()).showSessionDialog(fragment.getActivity(), "Failed", fragment.getString(R.string.TransactionNotAllowed), "message");
            }
        }
    }
}
