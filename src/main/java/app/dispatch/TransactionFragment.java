package app.dispatch;

import android.app.ProgressDialog;
import android.content.Context;


import org.json.JSONObject;

import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;
import app.onboarding.OnboardingFragment;
import lorvabex.activity.AppApplication;

/**
 * The pre-transaction check the client shell runs (Invest on a scheme): first, does the scheme
 * take any investment type (DetailsRequest, AllowedTypesListener; none answers "Failed" with
 * TransactionNotAllowed); then the checks of OnboardingFragment, which lead to the order form
 * (screen 88). session is the shell's session under the name the dispatch listeners read;
 * resultJson the scheme's details.
 */
public class TransactionFragment extends OnboardingFragment {
    public UserSession session;
    public JSONObject resultJson;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = userSession;
    }

    /** The scheme's investment types (ApiUrls.DETAILS_API), for the investor's exchange. */
    @Override
    public void startCheck() {
        if (ApiUtils.isRequestBlocked(activity, session)) {
            return;
        }
        ProgressDialogHelper.show(activity);
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.DETAILS_API
                + "?schemeCode=" + schemeJson.optString("schemeId");
        DetailsRequest request = new DetailsRequest(this, url,
                new AllowedTypesListener(this, AppApplication.exchange, transactionType, schemeJson), new ErrorRetryListener(this));
        request.setRetryPolicy(new SessionExpiredRetryHandler(this));
        request.setShouldCache(false);
        AppApplication.requestQueue(activity).add(request);
    }

    /** The scheme takes investments: the type is checked for it, then the profile is looked up. */
    public static void submitTransaction(TransactionFragment f, String typeCode, String transactionType, JSONObject requestBody) {
        ProgressDialogHelper.dismissSafely();
        f.checkTransactionType();
    }

    /** Direct mode: the investor's profile is looked up and the order form opens, with no type check. */
    public static void openTransaction(TransactionFragment f, String transactionType, JSONObject requestBody) {
        proceedToTransaction(f, ProgressDialog.show(f.activity, null, null, true, false));
    }
}
