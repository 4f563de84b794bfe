/*
 * Handles the account-lookup response for an OnboardingFragment and opens the next screen. It
 * works out the exchange code, rejects failure statuses, and stores the result as iinResponse.
 * When no account is available, it reports the lack for the current exchange. Otherwise it builds
 * a PAN list from the first data entry and puts it, with ids and the exchange, into the fragment's
 * bundle, then opens screen 88. If that second stage throws, screen 34 is opened with an empty
 * profile, but only when iinResponse is null.
 */
package app.onboarding;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class TransactionResponseListener implements Response.Listener<String> {

    public final OnboardingFragment fragment;
    public final ProgressDialog progressDialog;

    public TransactionResponseListener(OnboardingFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        // Closed first, so every outcome below leaves the progress dialog shut.
        progressDialog.dismiss();

        final OnboardingFragment f = fragment;
        String exchangeCode = "";
        // Without a set exchange, the session's flags decide in the order NSE, BSE, MFU, giving
        // "1", "2" or "3". With no flag set, the code stays "".
        if (!f.userSession.isExchangeSet()) {
            if (f.userSession.isNse()) {
                exchangeCode = "1";
            } else if (f.userSession.isBse()) {
                exchangeCode = "2";
            } else if (f.userSession.isMfu()) {
                exchangeCode = "3";
            }
        } else {
            exchangeCode = AppApplication.exchange;
        }

        try {
            JSONObject jsonRootObject = new JSONObject(response);
            // A status of -1 shows the server's own message. Any other non-zero status returns
            // with no dialog.
            if (jsonRootObject.optInt("status") != 0) {
                if (jsonRootObject.optInt("status") == -1) {
                    f.app.showSessionDialog(f.activity, "Failed", jsonRootObject.optString("message"), "message");
                }
                return;
            }
            f.iinResponse = jsonRootObject.optJSONObject("result");
            // The failure text is picked from exchangeCode. Any
            // other exchange value falls through to the next block.
            if (!f.iinResponse.optBoolean("recommended") && f.iinResponse.getJSONArray("data").length() <= 0) {
                if (exchangeCode.equals("1")) {
                    f.app.showSessionDialog(f.activity, "Failed", f.getStringRes(R.string.no_iin_available), "message");
                    return;
                } else if (exchangeCode.equals("2")) {
                    f.app.showSessionDialog(f.activity, "Failed", f.getStringRes(R.string.no_ucc_available), "message");
                    return;
                } else if (exchangeCode.equals("3")) {
                    f.app.showSessionDialog(f.activity, "Failed", f.getStringRes(R.string.no_can_available), "message");
                    return;
                }
            }
        } catch (Exception e) {
            // Covers a body that is not JSON, a missing result or a missing "data" array.
            f.app.showSessionDialog(f.activity, "Failed", f.getStringRes(R.string.txt_something_wrong_try_again_later), "message");
            return;
        }

        try {
            JSONObject jsonPanObj = new JSONObject();
            JSONArray jsonArray = f.iinResponse.getJSONArray("data");
            if (jsonArray.length() > 0) {
                JSONObject jsonObject = jsonArray.optJSONObject(0);
                // Only for a non-recommended result on exchange "3" are mfuid and source copied
                // into schemeJson and saved in the bundle as "oldObject".
                if (!f.iinResponse.optBoolean("recommended") && exchangeCode.equals("3")) {
                    String mfuid = jsonObject.optString("mfuid");
                    String source = jsonObject.optString("source");
                    f.schemeJson.put("mfuid", mfuid);
                    f.schemeJson.put("source", source);
                    f.bundle.putString("oldObject", f.schemeJson.toString());
                }

                f.bundle.putString("sIinProfileObject", jsonObject.toString());
                String stringTaxStatus = "ON BEHALF OF MINOR";
                // Only the first entry of "data" is used. The minor check compares
                // case-insensitively against both the description and the raw taxStatus field.
                String stringTaxStatusCheck = jsonObject.optString("taxStatusDescription").toLowerCase();
                String strPAN = "";
                String JH1PANNo = "";
                String JH2PANNo = "";

                if (stringTaxStatusCheck.equals(stringTaxStatus.toLowerCase())) {
                    // In the minor branches only guardianPan is read. The joint-holder values stay
                    // "" rather than null, so PAN2 and PAN3 are still written as empty strings.
                    // For example, guardianPan "G" gives {"PAN1":"G","PAN2":"","PAN3":""}.
                    if (!jsonObject.optString("guardianPan").isEmpty()) {
                        strPAN = jsonObject.optString("guardianPan");
                    }
                } else if (jsonObject.optString("taxStatus").toLowerCase().equals(stringTaxStatus.toLowerCase())) {
                    if (!jsonObject.optString("guardianPan").isEmpty()) {
                        strPAN = jsonObject.optString("guardianPan");
                    }
                } else {
                    // Each PAN falls back to its alternate key, else stays unset
                    strPAN = jsonObject.optString("firstHolderPAN");
                    if (strPAN == null || StringsKt.isBlank(strPAN)) {
                        strPAN = jsonObject.optString("pan");
                        if (strPAN == null || StringsKt.isBlank(strPAN)) {
                            strPAN = null;
                        }
                    }

                    JH1PANNo = jsonObject.optString("JH1PANNo");
                    if (JH1PANNo == null || StringsKt.isBlank(JH1PANNo)) {
                        JH1PANNo = jsonObject.optString("JH1Pan");
                        if (JH1PANNo == null || StringsKt.isBlank(JH1PANNo)) {
                            JH1PANNo = null;
                        }
                    }

                    JH2PANNo = jsonObject.optString("JH2PANNo");
                    if (JH2PANNo == null || StringsKt.isBlank(JH2PANNo)) {
                        JH2PANNo = jsonObject.optString("JH2Pan");
                        if (JH2PANNo == null || StringsKt.isBlank(JH2PANNo)) {
                            JH2PANNo = null;
                        }
                    }
                }

                // Only null values are skipped; empty strings are still added.
                if (strPAN != null) {
                    jsonPanObj.put("PAN1", strPAN);
                }
                if (JH1PANNo != null) {
                    jsonPanObj.put("PAN2", JH1PANNo);
                }
                if (JH2PANNo != null) {
                    jsonPanObj.put("PAN3", JH2PANNo);
                }
            }

            // With no activity attached, nothing is written to the bundle and the method returns
            // without navigating.
            if (f.activity != null) {
                f.bundle.putString("panList", jsonPanObj.toString());
                JSONObject iinResponse = f.iinResponse;
                String strParticipantId = null;
                if (iinResponse != null) {
                    // The participant id comes from the first non-empty key among bseid, nseid and
                    // mfuid, and may end up as "".
                    strParticipantId = iinResponse.optString("bseid");
                    if (strParticipantId.isEmpty()) {
                        strParticipantId = iinResponse.optString("nseid");
                        if (strParticipantId.isEmpty()) {
                            strParticipantId = iinResponse.optString("mfuid");
                        }
                    }
                }
                f.bundle.putString("exchangeId", strParticipantId);
                f.bundle.putString("exchange", exchangeCode);
                f.bundle.putString("appid", f.appId);
                f.bundle.putString("mTransactionType", f.transactionType);
                f.bundle.putString("mUccIinResponseObject", f.iinResponse.toString());
                f.activity.openScreen(88, f.bundle);
            }
            // Returns after a successful pass, so the fallback below runs only when this block
            // threw.
            return;
        } catch (Exception e) {
        }

        try {
            // Opens screen 34 only when iinResponse is null. Otherwise the exception ends the
            // method silently.
            if (f.iinResponse == null) {
                JSONObject jsonPanObj = new JSONObject();
                f.bundle.putString("sIinProfileObject", jsonPanObj.toString());
                f.activity.openScreen(34, f.bundle);
            }
        } catch (Exception e) {
        }
    }
}
