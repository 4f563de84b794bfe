/*
 * Handles two kinds of asynchronous result for the NSE transaction screen: the picker result that
 * returns a chosen fund or scheme, and Volley request errors. On a successful pick it stores the
 * chosen IDs on the activity, updates the work layout, and lets the activity reload its dependent
 * data. It then wipes the dates, amount, installments and scheme option tied to the old choice.
 * For errors, the kind given at construction decides how much of the UI is restored before
 * ApiUtils.handleError reports the failure with the activity's session. Every branch reads
 * activity.binding, which must be assigned before these callbacks fire.
 */
package transaction.callbacks;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;

import app.databinding.NseTransactionBinding;
import app.net.ApiUtils;
import app.net.UserSession;

import app.common.AppConstants;

import com.android.volley.VolleyError;

import com.tvs.allwinfinance.R;

import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NseTransactionCallbacks implements androidx.activity.result.ActivityResultCallback, com.android.volley.Response.ErrorListener {
    /**
     * Picks the error branch in onErrorResponse. Kind 1 also hides layoutWork.progressbar, kind 2
     * only reports the error, and any other value resets the swipe-to-buy control.
     * onActivityResult does not look at it.
     */
    public final int kind;
    public final NseTransactionActivity activity;

    @Override
    public final void onActivityResult(Object output) {
        try {
            final ActivityResult result = (ActivityResult) output;
            // -1 is Activity.RESULT_OK. A cancelled or any other result leaves the activity and
            // the screen unchanged.
            if (result.getResultCode() == -1) {
                Intent data = result.getData();
                // A RESULT_OK that carries no Intent fails this check before anything is stored.
                Intrinsics.checkNotNull(data);
                // String.valueOf turns a missing "data" extra into the text "null". JSONObject
                // cannot build an object from that, so the JSONException is thrown and passed on
                // by the catch block.
                String response = String.valueOf(data.getStringExtra("data"));
                JSONObject jsonObject = new JSONObject(response);
                // searchType decides what the picker returned: "fund" means a fund was chosen, and
                // any other value is handled as a scheme.
                if (Intrinsics.areEqual(activity.searchType, "fund")) {
                    // optString stores "" if the result has no fundid key.
                    activity.fundId = jsonObject.optString("fundid");
                    NseTransactionBinding nseTransactionBinding = activity.binding;
                    if (nseTransactionBinding == null) {
                        // If binding has not been assigned, this throws
                        // UninitializedPropertyAccessException, so the null assignment below it
                        // never runs. The same guard comes before every later binding read in this
                        // class.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        nseTransactionBinding = null;
                    }
                    nseTransactionBinding.layoutWork.fundNameText.setText(jsonObject.optString("fundName"));
                    NseTransactionBinding nseTransactionBinding2 = activity.binding;
                    if (nseTransactionBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        nseTransactionBinding2 = null;
                    }
                    // The fund row is shown, the scheme row is hidden and the scheme name is
                    // emptied, so a scheme picked for the previous fund does not stay on screen.
                    nseTransactionBinding2.layoutWork.fundLayout.setVisibility(android.view.View.VISIBLE);
                    NseTransactionBinding nseTransactionBinding3 = activity.binding;
                    if (nseTransactionBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        nseTransactionBinding3 = null;
                    }
                    nseTransactionBinding3.layoutWork.schemeLayout.setVisibility(android.view.View.GONE);
                    NseTransactionBinding nseTransactionBinding4 = activity.binding;
                    if (nseTransactionBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        nseTransactionBinding4 = null;
                    }
                    Editable text = nseTransactionBinding4.layoutWork.schemeNameInput.getText();
                    Intrinsics.checkNotNull(text);
                    text.clear();
                    // Runs only after fundId is stored and the scheme input is cleared, so the
                    // activity is notified with the new fund already in place.
                    activity.onFundChanged();
                } else {
                    activity.schemeGroupId = jsonObject.optString("schemeGroupId");
                    // The scheme ID comes from AppConstants.getSchemeId rather than a direct key
                    // lookup. A null result fails the check below before schemeId is assigned.
                    String schemeIdFromAll = AppConstants.getSchemeId(jsonObject);
                    Intrinsics.checkNotNullExpressionValue(schemeIdFromAll, "getSchemeIdFromAll(...)");
                    activity.schemeId = schemeIdFromAll;
                    // Group entries are named by schemeGroupName, and other entries fall back to
                    // schemeName. For example, an object holding only schemeName "Alpha" shows
                    // "Alpha".
                    String optString = jsonObject.optString(!jsonObject.has("schemeGroupName") ? "schemeName" : "schemeGroupName");
                    Intrinsics.checkNotNull(optString);
                    activity.schemeName = optString;
                    NseTransactionBinding nseTransactionBinding5 = activity.binding;
                    if (nseTransactionBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        nseTransactionBinding5 = null;
                    }
                    nseTransactionBinding5.layoutWork.schemeNameInput.setText(optString);
                    NseTransactionBinding nseTransactionBinding6 = activity.binding;
                    if (nseTransactionBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        nseTransactionBinding6 = null;
                    }
                    nseTransactionBinding6.layoutWork.schemeLayout.setVisibility(android.view.View.VISIBLE);
                    NseTransactionBinding nseTransactionBinding7 = activity.binding;
                    if (nseTransactionBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        nseTransactionBinding7 = null;
                    }
                    nseTransactionBinding7.layoutWork.schemeDetailsLayout.setVisibility(android.view.View.VISIBLE);
                    // The five refresh calls run only after schemeGroupId, schemeId and schemeName
                    // are stored, so each of them reads the newly picked scheme.
                    activity.refreshSchemeDetails();
                    activity.refreshSchemeDates();
                    activity.refreshSchemeOptions();
                    activity.refreshSchemeAmounts();
                    activity.refreshSchemeMandates();
                }
                // Both branches reach this reset. Any date range, amount, installment count and
                // scheme option entered for the old selection is cleared, and the layouts that
                // depended on it are hidden.
                activity.firstDate = "";
                activity.secondDate = "";
                NseTransactionBinding nseTransactionBinding8 = activity.binding;
                if (nseTransactionBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nseTransactionBinding8 = null;
                }
                nseTransactionBinding8.layoutWork.firstDateInput.setText("");
                NseTransactionBinding nseTransactionBinding9 = activity.binding;
                if (nseTransactionBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nseTransactionBinding9 = null;
                }
                // Each date input gets its hint back after its text is cleared, so the empty field
                // still shows the expected format.
                nseTransactionBinding9.layoutWork.firstDateInput.setHint(activity.getString(R.string.personal_details_dob_hint_txt));
                NseTransactionBinding nseTransactionBinding10 = activity.binding;
                if (nseTransactionBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nseTransactionBinding10 = null;
                }
                nseTransactionBinding10.layoutWork.secondDateInput.setText("");
                NseTransactionBinding nseTransactionBinding11 = activity.binding;
                if (nseTransactionBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nseTransactionBinding11 = null;
                }
                nseTransactionBinding11.layoutWork.secondDateInput.setHint(activity.getString(R.string.personal_details_dob_hint_txt));
                NseTransactionBinding nseTransactionBinding12 = activity.binding;
                if (nseTransactionBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nseTransactionBinding12 = null;
                }
                nseTransactionBinding12.layoutWork.amountInput.setText("");
                NseTransactionBinding nseTransactionBinding13 = activity.binding;
                if (nseTransactionBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nseTransactionBinding13 = null;
                }
                nseTransactionBinding13.layoutWork.installmentsInput.setText("");
                NseTransactionBinding nseTransactionBinding14 = activity.binding;
                if (nseTransactionBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nseTransactionBinding14 = null;
                }
                // The installment, SIP-date and scheme-info sections stay hidden until later user
                // input reveals them for the new choice.
                nseTransactionBinding14.layoutWork.installmentLayout.setVisibility(android.view.View.GONE);
                NseTransactionBinding nseTransactionBinding15 = activity.binding;
                if (nseTransactionBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nseTransactionBinding15 = null;
                }
                nseTransactionBinding15.layoutWork.sipDateLayout.setVisibility(android.view.View.GONE);
                NseTransactionBinding nseTransactionBinding16 = activity.binding;
                if (nseTransactionBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nseTransactionBinding16 = null;
                }
                nseTransactionBinding16.layoutWork.schemeInfoLayout.setVisibility(android.view.View.GONE);
                NseTransactionBinding nseTransactionBinding17 = activity.binding;
                if (nseTransactionBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nseTransactionBinding17 = null;
                }
                // clearCheck leaves no scheme option selected, so a new option must be chosen for
                // the new fund or scheme.
                nseTransactionBinding17.layoutWork.schemeOptionRadioGroup.clearCheck();
            }
        } catch (Throwable thrown) {
            // Whatever was thrown propagates with its original type. Views updated before the
            // failure keep their new state.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 1:
                {
                    NseTransactionBinding nseTransactionBinding = activity.binding;
                    if (nseTransactionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        nseTransactionBinding = null;
                    }
                    nseTransactionBinding.layoutWork.progressbar.setVisibility(8);
                    // A null error fails here. The activity's session must also be non-null before
                    // the error can be reported.
                    Intrinsics.checkNotNull(error);
                    UserSession userSession = activity.session;
                    Intrinsics.checkNotNull(userSession);
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    ApiUtils.handleError(error, userSession, applicationContext, "");
                    return;
                }
            case 2:
                {
                    // Kind 2 touches no views and only reports the error.
                    Intrinsics.checkNotNull(error);
                    UserSession userSession = activity.session;
                    Intrinsics.checkNotNull(userSession);
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    ApiUtils.handleError(error, userSession, applicationContext, "");
                    return;
                }
            default:
                {
                    NseTransactionBinding nseTransactionBinding = activity.binding;
                    if (nseTransactionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        nseTransactionBinding = null;
                    }
                    // The default path undoes a started swipe submission. It plays errorAnimation
                    // on the swipe view, puts the Buy label back, re-enables touch, resets the
                    // swipe button and hides its progress bar.
                    nseTransactionBinding.layoutWork.swipeview.startAnimation(activity.errorAnimation);
                    NseTransactionBinding nseTransactionBinding2 = activity.binding;
                    if (nseTransactionBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        nseTransactionBinding2 = null;
                    }
                    nseTransactionBinding2.layoutWork.swipeLabel.setText(activity.getString(R.string.Buy));
                    // Clearing FLAG_NOT_TOUCHABLE lets the window receive touch events again, so
                    // the user can retry after the failure.
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    NseTransactionBinding nseTransactionBinding3 = activity.binding;
                    if (nseTransactionBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        nseTransactionBinding3 = null;
                    }
                    nseTransactionBinding3.layoutWork.swipebtn.reset();
                    NseTransactionBinding nseTransactionBinding4 = activity.binding;
                    if (nseTransactionBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        nseTransactionBinding4 = null;
                    }
                    // 8 is View.GONE, so this path hides the swipe progress bar.
                    nseTransactionBinding4.layoutWork.swipeProgressbar.setVisibility(8);
                    Intrinsics.checkNotNull(error);
                    UserSession userSession = activity.session;
                    Intrinsics.checkNotNull(userSession);
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    ApiUtils.handleError(error, userSession, applicationContext, "");
                    return;
                }
        }
    }

    /**
     * One instance serves as either an ActivityResultCallback or an ErrorListener. The caller's
     * choice of kind matters only for the error path.
     */
    public NseTransactionCallbacks(NseTransactionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Rethrows checked exceptions (e.g. from JSON parsing) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
