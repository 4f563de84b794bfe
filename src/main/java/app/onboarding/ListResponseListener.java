/*
 * Decides whether the chosen transaction type is allowed for the scheme in the OnboardingFragment,
 * using the JSON returned by ProgressStringRequest. On a status of 0, the result is stored on the
 * fragment and in its bundle, and the allowed types are checked. A match hands control, with the
 * still-open progress dialog, to OnboardingFragment.proceedToTransaction. In every other case the
 * dialog is closed and a "Failed" dialog explains why.
 */
package app.onboarding;

import android.app.ProgressDialog;
import com.tvs.allwinfinance.R;

import com.android.volley.Response;

import lorvabex.activity.AppApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.AppConstants;

public final class ListResponseListener implements Response.Listener<String> {
    public final OnboardingFragment fragment;
    public final ProgressDialog progressDialog;

    public ListResponseListener(OnboardingFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        final OnboardingFragment f = fragment;
        try {
            // Non-JSON text throws here and is reported through the generic message in the catch
            // block.
            JSONObject jsonRootObject = new JSONObject(response);
            // optInt gives 0 when "status" is missing, so a body without a status is handled like
            // a success.
            if (jsonRootObject.optInt("status") == 0) {
                f.tranResponse = jsonRootObject.optJSONObject("result");
                // A missing "result" leaves tranResponse null, so toString throws and the generic
                // failure message is shown.
                f.bundle.putString("tranJsonObject", f.tranResponse.toString());
                // getJSONArray throws when the key is absent or holds no array, which also ends in
                // the generic message.
                JSONArray jsonArrayList = f.tranResponse.getJSONArray("allowedInvestmentTypes");
                if (jsonArrayList.length() > 0) {
                    ArrayList<String> productsList = new ArrayList<>();
                    for (int i = 0; i < jsonArrayList.length(); i++) {
                        productsList.add(jsonArrayList.getString(i));
                    }
                    // Exact, case-sensitive match. For example, the allowed list ["A","B"] with
                    // transactionType "B" proceeds, while "b" does not.
                    if (productsList.contains(f.transactionType)) {
                        // The progress dialog is passed on without being dismissed, so
                        // proceedToTransaction owns closing it.
                        OnboardingFragment.proceedToTransaction(f ,progressDialog);
                        return;
                    }
                    // From here on, the request ends on this screen, so the dialog is closed
                    // before any message.
                    progressDialog.dismiss();
                    // The exchange code "1", "2" or "3" selects the exchange named in the message.
                    // Any other value shows no dialog at all, although the progress dialog has
                    // already been closed.
                    if (AppApplication.exchange.equals("1")) {
                        String msg = AppConstants.getDisplayName(f.transactionType) + " not allowed by NSE for "
                                + f.schemeJson.optString("schemeName");
                        f.app.showSessionDialog(f.activity, "Failed", msg, "message");
                        return;
                    } else if (f.app.exchange.equals("2")) {
                        String msg = AppConstants.getDisplayName(f.transactionType) + " not allowed by BSE for "
                                + f.schemeJson.optString("schemeName");
                        f.app.showSessionDialog(f.activity, "Failed", msg, "message");
                        return;
                    } else if (f.app.exchange.equals("3")) {
                        String msg = AppConstants.getDisplayName(f.transactionType) + " not allowed by MFU for "
                                + f.schemeJson.optString("schemeName");
                        f.app.showSessionDialog(f.activity, "Failed", msg, "message");
                        return;
                    }
                } else {
                    // An empty allowed list gives the same "not allowed" messages as a list
                    // without the transaction type.
                    progressDialog.dismiss();
                    if (AppApplication.exchange.equals("1")) {
                        String msg = AppConstants.getDisplayName(f.transactionType) + " not allowed by NSE for "
                                + f.schemeJson.optString("schemeName");
                        f.app.showSessionDialog(f.activity, "Failed", msg, "message");
                        return;
                    } else if (AppApplication.exchange.equals("2")) {
                        String msg = AppConstants.getDisplayName(f.transactionType) + " not allowed by BSE for "
                                + f.schemeJson.optString("schemeName");
                        f.app.showSessionDialog(f.activity, "Failed", msg, "message");
                        return;
                    } else if (AppApplication.exchange.equals("3")) {
                        String msg = AppConstants.getDisplayName(f.transactionType) + " not allowed by MFU for "
                                + f.schemeJson.optString("schemeName");
                        f.app.showSessionDialog(f.activity, "Failed", msg, "message");
                        return;
                    }
                }

            } else if (jsonRootObject.optInt("status") == -1) {
                // A status of -1 is treated as a refusal for this scheme, with the same
                // exchange-specific message.
                progressDialog.dismiss();
                if (AppApplication.exchange.equals("1")) {
                    String msg = AppConstants.getDisplayName(f.transactionType) + " not allowed by NSE for "
                            + f.schemeJson.optString("schemeName");
                    f.app.showSessionDialog(f.activity, "Failed", msg, "message");
                    return;
                } else if (AppApplication.exchange.equals("2")) {
                    String msg = AppConstants.getDisplayName(f.transactionType) + " not allowed by BSE for "
                            + f.schemeJson.optString("schemeName");
                    f.app.showSessionDialog(f.activity, "Failed", msg, "message");
                    return;
                } else if (AppApplication.exchange.equals("3")) {
                    String msg = AppConstants.getDisplayName(f.transactionType) + " not allowed by MFU for "
                            + f.schemeJson.optString("schemeName");
                    f.app.showSessionDialog(f.activity, "Failed", msg, "message");
                    return;
                }
            } else {
                // Any other status value gets the generic try-again message.
                progressDialog.dismiss();
                f.app.showSessionDialog(f.activity, "Failed", f.getStringRes(R.string.txt_something_wrong_try_again_later), "message");
            }
        } catch (Exception e) {
            // Any exception in parsing or lookup, including a null result, closes the dialog and
            // shows the generic message.
            progressDialog.dismiss();
            f.app.showSessionDialog(f.activity, "Failed", f.getStringRes(R.string.txt_something_wrong_try_again_later), "message");
        }
    }
}
