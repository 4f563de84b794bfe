/*
 * Routes Volley success and error callbacks for many screens through one listener object. The
 * integer kind given at construction picks the branch. Each kind expects owner and extra to be
 * particular types, such as an activity, fragment, dialog, loading overlay, URL holder or
 * deferred, and casts them only when a callback fires. A mismatched pair therefore fails with
 * ClassCastException at that moment, not at construction. Success branches usually dismiss a
 * loader, optionally log the call through the screen's logApiCall with a formatted timestamp,
 * parse the body as JSON, treat a status of 0 as success, and push the data into fields, adapters
 * or views of the owning screen. Error branches close their dialog and mostly pass the VolleyError
 * to ApiUtils.handleError along with the screen's session.
 */
package app.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ArnSelectFragment;

import buttons.ButtonListener;

import cheque.ChequeFragment;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tvs.allwinfinance.R;

import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;

import app.drawer.ClientFragment;
import app.drawer.ClientHomeFragment;
import app.drawer.DrawerFragment;
import app.drawer.HomeFragment;
import app.drawer.MainFragment;

import databinding.BalanceBinding;
import databinding.BankListBinding;
import app.databinding.ChequeBinding;
import databinding.MobileVerificationBinding;
import app.databinding.NseTransactionBinding;
import databinding.RegisterBinding;
import app.databinding.ReviewBinding;

import app.util.DateFormatter;

import app.callbacks.PopularFundsFragment;

import app.lorvabex.ui.OrderFragment;
import app.lorvabex.ui.PortfolioFragment;
import app.lorvabex.ui.ReviewFragment;

import lorvabex.activity.AppApplication;
import lorvabex.activity.MobileVerificationActivity;
import lorvabex.activity.RegisterActivity;
import lorvabex.activity.ShareDeepLinkActivity;
import lorvabex.activity.WebActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.broker.bseOnboarding.ChequeAdapter;
import lorvabex.broker.bseOnboarding.SignatureAdapter;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.client.fragments.mandate.NseUploadMandateActivity;
import lorvabex.common.allorderstatus.OrderStatusActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.utils.ApiCallWorker;
import lorvabex.utils.customView.CustomButton;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;



import app.onboarding.BankFragment;
import app.onboarding.ProfileFragment;

import adapters.NseOrderState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.AppConstants;

import app.sip.SipFragment;

import widget.AlertBuilder;
import app.ui.LoadingOverlay;

/**
 * Implements both Volley listener interfaces, so one instance can serve as a request's success
 * listener and its error listener. The error kinds are 1, 2, 6, 8, 9, 13, 15, 16, 17, 20, 21 and
 * 24. They do not overlap with the success kinds, so a kind missing from one switch falls into
 * that method's default branch and into that branch's casts.
 */
public final class ApiResponseHandler implements Response.ErrorListener, Response.Listener {
    /**
     * Selects the branch in both onResponse and onErrorResponse. It is fixed at construction, so
     * one instance always behaves the same way for every callback it receives.
     */
    public final int kind;
    /**
     * First captured object. Its type depends on kind: for example a LoadingOverlay for kinds 3, 7
     * and 23, a screen for kinds 4, 5 and 12, a ProgressDialog for kinds 16, 17, 20 and 21, and a
     * Ref.ObjectRef for kind 22.
     */
    public final java.lang.Object owner;
    /**
     * Second captured object, paired with owner. Depending on kind it is the owning screen, a
     * dialog, a request URL or, in the default success branch, the CompletableDeferred that
     * receives the result.
     */
    public final java.lang.Object extra;

    /**
     * Stores the three values without checking them. Type agreement between kind, owner and extra
     * is only tested when a callback runs and its casts execute.
     */
    public ApiResponseHandler(java.lang.Object owner, int kind, java.lang.Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * The response is cast to String in every branch except kind 7, which casts it to JSONObject.
     * The request that carries this listener must produce the matching type.
     */
    @Override
    public final void onResponse(java.lang.Object response) {
        // Kinds handled here are 3, 4, 5, 7, 10, 11, 12, 14, 18, 19, 22 and 23. Every other value,
        // including the error-only kinds, falls to the default branch. That branch expects an
        // ApiCallWorker owner and a CompletableDeferred extra.
        switch (this.kind) {
            // Document-submission load: owner is the overlay and extra is the
            // BrokerBse_DocSubmitActivity. Holder and bank records are copied into the activity's
            // signature and cheque lists, and both adapters are refreshed.
            case 3: {
                LoadingOverlay loadingOverlay = (LoadingOverlay) this.owner;
                BrokerBse_DocSubmitActivity activity = (BrokerBse_DocSubmitActivity) this.extra;
                String responseText = (String) response;
                Intrinsics.checkNotNullParameter(loadingOverlay, "$progressBar");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The overlay is dismissed before parsing, so it closes even when the body is not
                // valid JSON and the catch below ends the call silently.
                loadingOverlay.getDialog().dismiss();
                try {
                    JSONObject jsonResponse = new JSONObject(responseText);
                    // optInt returns 0 when "status" is absent, so a body with no status field is
                    // handled as a success here.
                    if (jsonResponse.optInt("status") == 0) {
                        JSONObject result = jsonResponse.optJSONObject("result");
                        String appId = result.optString("appid");
                        Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                        // appId is stored before any holder or bank is read. A later
                        // NullPointerException, for example when "holders" is missing, still
                        // leaves appId set on the activity.
                        activity.appId = appId;
                        JSONObject holders = result.optJSONObject("holders");
                        JSONObject banks = result.optJSONObject("banks");
                        // Holders are appended in a fixed order: investor, JH1, then JH2. Each is
                        // tagged with "type" = "signature" so the signature list carries its own
                        // kind marker.
                        if (holders.has("investor")) {
                            JSONObject investor = holders.optJSONObject("investor");
                            investor.put("type", "signature");
                            activity.mSignatureList.add(investor);
                            String taxStatusCode = investor.optString("taxStatusCode");
                            Intrinsics.checkNotNullExpressionValue(taxStatusCode, "optString(...)");
                            activity.taxStatusCode = taxStatusCode;
                            ChequeBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // A taxStatusCode of exactly "02" makes minorLayout VISIBLE (0). Any
                            // other value, including an empty string, makes it GONE (8).
                            binding.minorLayout.setVisibility(Intrinsics.areEqual(taxStatusCode, "02") ? 0 : 8);
                            ChequeBinding binding2 = activity.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.tvName.setText(investor.optString("name"));
                            ChequeBinding binding3 = activity.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding3.tvPan.setText(investor.optString("pan"));
                        }
                        // Joint holders are optional. A response with only "investor" yields a
                        // one-item signature list.
                        if (holders.has("JH1")) {
                            JSONObject firstJointHolder = holders.optJSONObject("JH1");
                            firstJointHolder.put("type", "signature");
                            activity.mSignatureList.add(firstJointHolder);
                        }
                        if (holders.has("JH2")) {
                            JSONObject secondJointHolder = holders.optJSONObject("JH2");
                            secondJointHolder.put("type", "signature");
                            activity.mSignatureList.add(secondJointHolder);
                        }
                        // Banks are checked one key at a time from bank1 to bank5 and tagged
                        // "cheque". Keys outside bank1 to bank5 are not read, so at most five
                        // cheque entries are added per response.
                        if (banks.has("bank1")) {
                            JSONObject bank1 = banks.optJSONObject("bank1");
                            Intrinsics.checkNotNullExpressionValue(bank1, "optJSONObject(...)");
                            bank1.put("type", "cheque");
                            activity.mChequeList.add(bank1);
                        }
                        if (banks.has("bank2")) {
                            JSONObject bank2 = banks.optJSONObject("bank2");
                            Intrinsics.checkNotNullExpressionValue(bank2, "optJSONObject(...)");
                            bank2.put("type", "cheque");
                            activity.mChequeList.add(bank2);
                        }
                        if (banks.has("bank3")) {
                            JSONObject bank3 = banks.optJSONObject("bank3");
                            Intrinsics.checkNotNullExpressionValue(bank3, "optJSONObject(...)");
                            bank3.put("type", "cheque");
                            activity.mChequeList.add(bank3);
                        }
                        if (banks.has("bank4")) {
                            JSONObject bank4 = banks.optJSONObject("bank4");
                            Intrinsics.checkNotNullExpressionValue(bank4, "optJSONObject(...)");
                            bank4.put("type", "cheque");
                            activity.mChequeList.add(bank4);
                        }
                        if (banks.has("bank5")) {
                            JSONObject bank5 = banks.optJSONObject("bank5");
                            Intrinsics.checkNotNullExpressionValue(bank5, "optJSONObject(...)");
                            bank5.put("type", "cheque");
                            activity.mChequeList.add(bank5);
                        }
                        // The signature adapter must exist before the cheque adapter is even
                        // looked at. Each adapter's list is cleared and refilled from the activity
                        // list, then notifyDataSetChanged redraws it.
                        SignatureAdapter signatureAdapter = activity.mSignatureAdapter;
                        if (signatureAdapter != null) {
                            ArrayList<JSONObject> mSignatureList = activity.mSignatureList;
                            signatureAdapter.list.clear();
                            signatureAdapter.list.addAll(mSignatureList);
                            signatureAdapter.notifyDataSetChanged();
                            ChequeAdapter chequeAdapter = activity.mChequeAdapter;
                            if (chequeAdapter != null) {
                                ArrayList<JSONObject> mChequeList = activity.mChequeList;
                                chequeAdapter.list.clear();
                                chequeAdapter.list.addAll(mChequeList);
                                chequeAdapter.notifyDataSetChanged();
                                return;
                            }
                            // UninitializedPropertyAccessException is neither JSONException nor
                            // NullPointerException, so an unset adapter escapes the catch and
                            // propagates out of onResponse.
                            Intrinsics.throwUninitializedPropertyAccessException("mChequeAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mSignatureAdapter");
                        throw null;
                    }
                    // A non-zero status shows the server's "message" as a long toast (1 is
                    // LENGTH_LONG). The lists and adapters are left untouched.
                    Toast.makeText(activity, jsonResponse.optString("message"), 1).show();
                    return;
                } catch (JSONException | NullPointerException ignored) {
                    return;
                }
            }
            // Short-link creation for sharing: owner is the PopularFundsFragment and extra is the
            // request URL used for logging.
            case 4: {
                PopularFundsFragment fragment = (PopularFundsFragment) this.owner;
                String url = (String) this.extra;
                String responseText = (String) response;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(responseText, "response");
                // The shared progress dialog is closed before parsing, so a bad body does not
                // leave it on screen.
                ProgressDialogHelper.dismissSafely();
                try {
                    JSONObject jsonResponse = new JSONObject(responseText);
                    String date = DateFormatter.format(System.currentTimeMillis());
                    String DEEP_LINKING_SHORT_URL = ApiUrls.DEEP_LINKING_SHORT_URL;
                    Intrinsics.checkNotNullExpressionValue(DEEP_LINKING_SHORT_URL, "DEEP_LINKING_SHORT_URL");
                    // The call is logged only after the body parses. Invalid JSON throws on the
                    // line above and skips logging.
                    fragment.logApiCall(url, "GET API CONTAINS REQUEST IN URL", responseText, date, DEEP_LINKING_SHORT_URL);
                    // This endpoint signals success with "statusCode" == 200 in the body instead
                    // of "status" == 0. Any other code ends the call with no message.
                    if (jsonResponse.optInt("statusCode") == 200) {
                        String shortUrl = jsonResponse.optString("shorturl");
                        Intrinsics.checkNotNull(shortUrl);
                        // The intent uses mActivity when set and falls back to mContext. The short
                        // URL is passed as the "url" extra to ShareDeepLinkActivity.
                        Intent intent = new Intent(fragment.mActivity != null ? fragment.mActivity : fragment.mContext, ShareDeepLinkActivity.class);
                        intent.putExtra("url", shortUrl);
                        fragment.startActivity(intent);
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            // Portfolio summary for ClientActivity: the raw body is cached, the day-change flag
            // may be set, and the visible dashboard fragment is refreshed whether or not parsing
            // succeeds.
            case 5: {
                ClientActivity activity = (ClientActivity) this.owner;
                String url = (String) this.extra;
                String responseText = (String) response;
                // Dereferences activity, so a null owner throws here before anything is logged.
                activity.getClass();
                // Logging happens before the try block, so the call is recorded even when the body
                // later fails to parse.
                activity.logApiCall(url, "GET API CONTAINS REQUEST IN URL", responseText, DateFormatter.format(System.currentTimeMillis()), ApiUrls.GET_PORTFOLIO_SUMMARY);
                try {
                    JSONObject jsonResponse = new JSONObject(responseText);
                    // The raw text is cached app-wide as soon as it parses, before the status
                    // check. A response with a non-zero status is still stored.
                    AppApplication.dashboardResponse = responseText;
                    if (jsonResponse.optInt("status") == 0) {
                        // showDayChange is only ever set to true here. A later response without
                        // "oneDayChange" leaves an earlier true in place.
                        if (jsonResponse.optJSONObject("result").has("oneDayChange")) {
                            activity.dashboardState.showDayChange = true;
                        }
                    }
                } catch (Exception ignored) {
                    // Parse failures run the same refresh as the normal path and then return. The
                    // fragments re-render from whatever state they already hold.
                    ProgressDialogHelper.dismissSafely();
                    // The refresh targets whichever fragment is in content_frame. MainFragment and
                    // HomeFragment get values, tabs and day change; DrawerFragment and
                    // ClientHomeFragment get values and tabs; ClientFragment gets values only; any
                    // other fragment gets nothing.
                    Fragment current = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
                    if (current instanceof MainFragment) {
                        MainFragment mainFragment = (MainFragment) current;
                        mainFragment.showPortfolioValues();
                        mainFragment.setupTabs();
                        mainFragment.showDayChange();
                    } else if (current instanceof HomeFragment) {
                        HomeFragment homeFragment = (HomeFragment) current;
                        homeFragment.showPortfolioValues();
                        homeFragment.setupTabs();
                        homeFragment.showDayChange();
                    } else if (current instanceof DrawerFragment) {
                        DrawerFragment drawerFragment = (DrawerFragment) current;
                        drawerFragment.showPortfolioValues();
                        drawerFragment.setupTabs();
                    } else if (current instanceof ClientHomeFragment) {
                        ClientHomeFragment clientHomeFragment = (ClientHomeFragment) current;
                        clientHomeFragment.showPortfolioValues();
                        clientHomeFragment.setupTabs();
                    } else if (current instanceof ClientFragment) {
                        ((ClientFragment) current).showPortfolioValues();
                    }
                    return;
                } catch (Throwable th) {
                    ProgressDialogHelper.dismissSafely();
                    Fragment current2 = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
                    if (current2 instanceof MainFragment) {
                        MainFragment mainFragment2 = (MainFragment) current2;
                        mainFragment2.showPortfolioValues();
                        mainFragment2.setupTabs();
                        mainFragment2.showDayChange();
                    } else if (current2 instanceof HomeFragment) {
                        HomeFragment homeFragment2 = (HomeFragment) current2;
                        homeFragment2.showPortfolioValues();
                        homeFragment2.setupTabs();
                        homeFragment2.showDayChange();
                    } else if (current2 instanceof DrawerFragment) {
                        DrawerFragment drawerFragment2 = (DrawerFragment) current2;
                        drawerFragment2.showPortfolioValues();
                        drawerFragment2.setupTabs();
                    } else if (current2 instanceof ClientHomeFragment) {
                        ClientHomeFragment clientHomeFragment2 = (ClientHomeFragment) current2;
                        clientHomeFragment2.showPortfolioValues();
                        clientHomeFragment2.setupTabs();
                    } else if (current2 instanceof ClientFragment) {
                        ((ClientFragment) current2).showPortfolioValues();
                    }
                    throw th;
                }
                // Normal completion path: the same dismissal and fragment refresh as the two catch
                // blocks, run once the try body finishes.
                ProgressDialogHelper.dismissSafely();
                Fragment current3 = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
                if (current3 instanceof MainFragment) {
                    MainFragment mainFragment3 = (MainFragment) current3;
                    mainFragment3.showPortfolioValues();
                    mainFragment3.setupTabs();
                    mainFragment3.showDayChange();
                } else if (current3 instanceof HomeFragment) {
                    HomeFragment homeFragment3 = (HomeFragment) current3;
                    homeFragment3.showPortfolioValues();
                    homeFragment3.setupTabs();
                    homeFragment3.showDayChange();
                } else if (current3 instanceof DrawerFragment) {
                    DrawerFragment drawerFragment3 = (DrawerFragment) current3;
                    drawerFragment3.showPortfolioValues();
                    drawerFragment3.setupTabs();
                } else if (current3 instanceof ClientHomeFragment) {
                    ClientHomeFragment clientHomeFragment3 = (ClientHomeFragment) current3;
                    clientHomeFragment3.showPortfolioValues();
                    clientHomeFragment3.setupTabs();
                } else if (current3 instanceof ClientFragment) {
                    ((ClientFragment) current3).showPortfolioValues();
                }
                return;
            }
            // Bank-list request for BankListNseActivity. Unlike the other success kinds, the
            // response here arrives as a JSONObject, so no string parsing is needed.
            case 7: {
                LoadingOverlay loadingOverlay = (LoadingOverlay) this.owner;
                BankListNseActivity activity = (BankListNseActivity) this.extra;
                JSONObject responseObject = (JSONObject) response;
                Intrinsics.checkNotNullParameter(loadingOverlay, "$progressBar");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(responseObject, "response");
                // The overlay is dismissed first so it closes on both outcomes.
                loadingOverlay.getDialog().dismiss();
                try {
                    UserSession userSession = activity.mSession;
                    Intrinsics.checkNotNull(userSession);
                    // The session is refreshed before the status is checked, so it happens for
                    // failures as well as successes.
                    ApiUtils.refreshSession(userSession);
                    if (responseObject.optInt("status") == 0) {
                        // On success the request_successful alert is shown, and its button is
                        // wired through ButtonListener kind 23 with this activity.
                        new AlertBuilder(new ButtonListener(23, activity)).show(activity, "", activity.getString(R.string.request_successful), activity.getString(R.string.ok), "", true, false);
                    } else {
                        BankListBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = binding.rvBankList;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvBankList");
                        // On failure the body's "error" text is shown in a snackbar anchored to
                        // rvBankList. A body without "error" yields an empty message.
                        String errorMessage = responseObject.optString("error");
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "optString(...)");
                        ApiUtils.showSnackbar(recyclerView, errorMessage, activity);
                    }
                } catch (Exception ignored) {
                }
                // Any exception in the block above, including an unset binding, is swallowed, and
                // the method returns with only the overlay dismissed.
                return;
            }
            // Mandate activation for MandateListActivity: on status 0 the activation URL from
            // result.ResponseString is opened in WebActivity.
            case 10: {
                MandateListActivity activity = (MandateListActivity) this.owner;
                AlertDialog dialog = (AlertDialog) this.extra;
                String responseText = (String) response;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                try {
                    JSONObject jsonResponse = new JSONObject(responseText);
                    if (jsonResponse.optInt("status") == 0) {
                        String activationUrl = jsonResponse.optJSONObject("result").optString("ResponseString");
                        // The activity's own intent is replaced with the WebActivity intent before
                        // being started. After this call getIntent on MandateListActivity returns
                        // that new intent, not the one it was launched with.
                        activity.setIntent(new Intent(activity, WebActivity.class));
                        activity.getIntent().putExtra("title", "Mandate Activation");
                        activity.getIntent().putExtra("url", activationUrl);
                        // isShowLoader is passed as true, and the title string is fixed here
                        // rather than taken from the response.
                        activity.getIntent().putExtra("isShowLoader", true);
                        activity.startActivity(activity.getIntent());
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                } finally {
                    // The finally block hides the dialog on every exit: success, non-zero status
                    // and parse failure.
                    dialog.hide();
                }
            }
            // Mandate upload result for NseUploadMandateActivity. One toast reports the outcome,
            // then the screen closes.
            case 11: {
                Activity activity = (NseUploadMandateActivity) this.owner;
                AlertDialog dialog = (AlertDialog) this.extra;
                String message = (String) response;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                try {
                    JSONObject jsonResponse = new JSONObject(message);
                    if (jsonResponse.optInt("status") == 0) {
                        jsonResponse.optJSONObject("result").optString("ResponseString");
                        // The toast text comes from "message" on success and from "error"
                        // otherwise. For example, {"status":1,"error":"Invalid file"} toasts
                        // "Invalid file".
                        message = jsonResponse.optString("message");
                    } else {
                        message = jsonResponse.optString("error");
                    }
                    Toast.makeText(activity, message, 1).show();
                    // finish runs for both success and failure once the body parses. A parse
                    // failure skips both the toast and finish, and only the dialog is hidden.
                    activity.finish();
                    return;
                } catch (Exception ignored) {
                    return;
                } finally {
                    dialog.hide();
                }
            }
            // Fund-scheme list for PortfolioFragment: entries from result.data are appended to
            // mFundList, then showFundList renders them.
            case 12: {
                PortfolioFragment fragment = (PortfolioFragment) this.owner;
                String finalUrl1 = (String) this.extra;
                String responseText = (String) response;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(finalUrl1, "$finalUrl1");
                Intrinsics.checkNotNull(responseText);
                String date = DateFormatter.format(System.currentTimeMillis());
                String GET_FUND_SCHEAMES = ApiUrls.GET_FUND_SCHEAMES;
                Intrinsics.checkNotNullExpressionValue(GET_FUND_SCHEAMES, "GET_FUND_SCHEAMES");
                // Logging runs before the progress dialog is dismissed and before parsing, so
                // every response is recorded.
                fragment.logApiCall(finalUrl1, "GET REQ CONTAINS URL IN REQ", responseText, date, GET_FUND_SCHEAMES);
                ProgressDialogHelper.dismissSafely();
                try {
                    JSONObject jsonResponse = new JSONObject(responseText);
                    if (jsonResponse.optInt("status") == 0) {
                        JSONObject result = jsonResponse.optJSONObject("result");
                        Intrinsics.checkNotNull(result);
                        JSONArray data = result.getJSONArray("data");
                        int length = data.length();
                        // Entries are appended in server order to the fragment's existing
                        // mFundList, which is not cleared here.
                        for (int i = 0; i < length; i++) {
                            ArrayList<JSONObject> mFundList = fragment.mFundList;
                            JSONObject fund = data.optJSONObject(i);
                            mFundList.add(fund);
                        }
                        // showFundList is only called for status 0. Any other status returns
                        // without touching the UI.
                        fragment.showFundList();
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            // Balance display for ReviewFragment: two balance objects named by result.keys fill
            // the two label, units and amount rows.
            case 14: {
                ReviewFragment fragment = (ReviewFragment) this.owner;
                String finalUrl = (String) this.extra;
                String responseText = (String) response;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl");
                Intrinsics.checkNotNull(responseText);
                String date = DateFormatter.format(System.currentTimeMillis());
                String GET_BALANCE = ApiUrls.GET_BALANCE;
                Intrinsics.checkNotNullExpressionValue(GET_BALANCE, "GET_BALANCE");
                fragment.logApiCall(finalUrl, "GET REQ CONTAINS URL IN REQ", responseText, date, GET_BALANCE);
                ProgressDialogHelper.dismissSafely();
                try {
                    JSONObject jsonResponse = new JSONObject(responseText);
                    if (jsonResponse.optInt("status") == 0) {
                        JSONObject result = jsonResponse.optJSONObject("result");
                        Intrinsics.checkNotNull(result);
                        // keys must hold at least the two names of the balance objects. A shorter
                        // array gives "" from optString, the lookups return null, and checkNotNull
                        // throws into the catch below.
                        JSONArray keys = result.optJSONArray("keys");
                        Intrinsics.checkNotNull(keys);
                        String keyOne = keys.optString(0);
                        String keyTwo = keys.optString(1);
                        JSONObject firstBalance = result.optJSONObject(keyOne);
                        JSONObject secondBalance = result.optJSONObject(keyTwo);
                        // Amounts use the en-IN currency format with zero to two decimals. For
                        // example, 1234.5 keeps one decimal and 1234.567 rounds to two.
                        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                        currencyInstance.setMinimumFractionDigits(0);
                        currencyInstance.setMaximumFractionDigits(2);
                        // A first key equal to "longTerm", ignoring case, selects the long-term
                        // and short-term labels. Any other first key selects the Unlocked and
                        // Locked labels. In both cases the first key fills the first row.
                        if (kotlin.text.StringsKt.equals(keyOne, "longTerm", true)) {
                            BalanceBinding balanceBinding = fragment.binding;
                            if (balanceBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            balanceBinding.tvFirstLabel.setText(fragment.getString(R.string.long_term));
                            BalanceBinding balanceBinding2 = fragment.binding;
                            if (balanceBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            balanceBinding2.tvSecondLabel.setText(fragment.getString(R.string.short_term));
                            // Units are formatted to four decimals. A result of exactly "0.0000"
                            // is shown as "0": for example, 0.00004 rounds to "0.0000" and
                            // displays "0", while 12.5 displays "12.5000".
                            NumberFormat usFormat = new DecimalFormat("0.0000");
                            Intrinsics.checkNotNull(firstBalance);
                            String formattedNum = usFormat.format(firstBalance.optDouble("units"));
                            Intrinsics.checkNotNull(secondBalance);
                            String formattedNum2 = usFormat.format(secondBalance.optDouble("units"));
                            if (Intrinsics.areEqual(formattedNum, "0.0000")) {
                                BalanceBinding balanceBinding3 = fragment.binding;
                                if (balanceBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                balanceBinding3.tvFirstUnits.setText("0");
                            } else {
                                BalanceBinding balanceBinding4 = fragment.binding;
                                if (balanceBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                balanceBinding4.tvFirstUnits.setText(formattedNum);
                            }
                            if (Intrinsics.areEqual(formattedNum2, "0.0000")) {
                                BalanceBinding balanceBinding5 = fragment.binding;
                                if (balanceBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                balanceBinding5.tvSecondUnits.setText("0");
                            } else {
                                BalanceBinding balanceBinding6 = fragment.binding;
                                if (balanceBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                balanceBinding6.tvSecondUnits.setText(formattedNum2);
                            }
                            // optDouble returns NaN for a missing "amount", and the currency
                            // formatter then prints its NaN symbol.
                            String formattedCurrency = currencyInstance.format(firstBalance.optDouble("amount"));
                            BalanceBinding balanceBinding7 = fragment.binding;
                            if (balanceBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            balanceBinding7.tvFirstAmount.setText(formattedCurrency);
                            String formattedCurrency2 = currencyInstance.format(secondBalance.optDouble("amount"));
                            BalanceBinding balanceBinding8 = fragment.binding;
                            if (balanceBinding8 != null) {
                                balanceBinding8.tvSecondAmount.setText(formattedCurrency2);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Non-"longTerm" path: the same units and amount rules as above, but the
                        // labels read Unlocked for the first key and Locked for the second.
                        BalanceBinding balanceBinding9 = fragment.binding;
                        if (balanceBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        balanceBinding9.tvSecondLabel.setText(fragment.getString(R.string.Locked));
                        BalanceBinding balanceBinding10 = fragment.binding;
                        if (balanceBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        balanceBinding10.tvFirstLabel.setText(fragment.getString(R.string.Unlocked));
                        NumberFormat usFormat2 = new DecimalFormat("0.0000");
                        Intrinsics.checkNotNull(firstBalance);
                        String formattedNum3 = usFormat2.format(firstBalance.optDouble("units"));
                        Intrinsics.checkNotNull(secondBalance);
                        String formattedNum4 = usFormat2.format(secondBalance.optDouble("units"));
                        if (Intrinsics.areEqual(formattedNum3, "0.0000")) {
                            BalanceBinding balanceBinding11 = fragment.binding;
                            if (balanceBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            balanceBinding11.tvFirstUnits.setText("0");
                        } else {
                            BalanceBinding balanceBinding12 = fragment.binding;
                            if (balanceBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            balanceBinding12.tvFirstUnits.setText(formattedNum3);
                        }
                        if (Intrinsics.areEqual(formattedNum4, "0.0000")) {
                            BalanceBinding balanceBinding13 = fragment.binding;
                            if (balanceBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            balanceBinding13.tvSecondUnits.setText("0");
                        } else {
                            BalanceBinding balanceBinding14 = fragment.binding;
                            if (balanceBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            balanceBinding14.tvSecondUnits.setText(formattedNum4);
                        }
                        String formattedCurrency3 = currencyInstance.format(firstBalance.optDouble("amount"));
                        BalanceBinding balanceBinding15 = fragment.binding;
                        if (balanceBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        balanceBinding15.tvFirstAmount.setText(formattedCurrency3);
                        String formattedCurrency4 = currencyInstance.format(secondBalance.optDouble("amount"));
                        BalanceBinding balanceBinding16 = fragment.binding;
                        if (balanceBinding16 != null) {
                            balanceBinding16.tvSecondAmount.setText(formattedCurrency4);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (jsonResponse.optInt("status") == -1) {
                        Toast.makeText(fragment.mContext, jsonResponse.optString("message"), 0).show();
                        return;
                    } else {
                        return;
                    }
                } catch (Exception ignored) {
                    return;
                }
            }
            // Mandate list for BseTransactionActivity: result.data is filtered into a new
            // mMandateList and passed to the adapter with a mode string.
            case 18: {
                BseTransactionActivity activity = (BseTransactionActivity) this.owner;
                String finalUrl = (String) this.extra;
                String responseText = (String) response;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl");
                Intrinsics.checkNotNull(responseText);
                String date = DateFormatter.format(System.currentTimeMillis());
                String GET_MANDATE_LIST = ApiUrls.GET_MANDATE_LIST;
                Intrinsics.checkNotNullExpressionValue(GET_MANDATE_LIST, "GET_MANDATE_LIST");
                activity.logApiCall(finalUrl, "GET REQUEST IN BODY OF URL", responseText, date, GET_MANDATE_LIST);
                // There is no status check. A failure response without "result" throws on
                // checkNotNull and is swallowed by the catch.
                try {
                    JSONObject jsonResponse = new JSONObject(responseText);
                    JSONObject result = jsonResponse.optJSONObject("result");
                    Intrinsics.checkNotNull(result);
                    JSONArray data = result.optJSONArray("data");
                    // The list is replaced with a new one on each response, so earlier results do
                    // not accumulate.
                    activity.mMandateList = new ArrayList<>();
                    Intrinsics.checkNotNull(data);
                    int length = data.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject mandate = data.optJSONObject(i);
                        // null entries and empty objects are skipped, so they never count toward
                        // the list size checked below.
                        if (mandate != null && mandate.length() > 0) {
                            activity.mMandateList.add(mandate);
                        }
                    }
                    // With no usable mandates the adapter gets a single empty JSONObject in
                    // "NoMandate" mode. Otherwise it gets the real entries in "MandateBse" mode.
                    if (activity.mMandateList.size() == 0) {
                        activity.mMandateList.add(new JSONObject());
                        NseOrderState mandateAdapter = activity.mMandateAdapter;
                        if (mandateAdapter != null) {
                            ArrayList<JSONObject> mMandateList = activity.mMandateList;
                            mandateAdapter.setItems("NoMandate", mMandateList);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                        throw null;
                    }
                    NseOrderState mandateAdapter2 = activity.mMandateAdapter;
                    if (mandateAdapter2 != null) {
                        ArrayList<JSONObject> mMandateList2 = activity.mMandateList;
                        mandateAdapter2.setItems("MandateBse", mMandateList2);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                    throw null;
                } catch (Exception ignored) {
                    return;
                }
            }
            // SIP frequency options for BseTransactionActivity: the SIP settings are stored and
            // their frequencies formatted for display.
            case 19: {
                BseTransactionActivity activity = (BseTransactionActivity) this.owner;
                Ref.ObjectRef url = (Ref.ObjectRef) this.extra;
                String responseText = (String) response;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                // The URL is read from the shared holder when the response arrives, so it reflects
                // whatever value the holder has at that moment.
                String requestUrl = (String) url.element;
                Intrinsics.checkNotNull(responseText);
                String date = DateFormatter.format(System.currentTimeMillis());
                String GET_MANDATE_BANKS = ApiUrls.GET_MANDATE_BANKS;
                Intrinsics.checkNotNullExpressionValue(GET_MANDATE_BANKS, "GET_MANDATE_BANKS");
                activity.logApiCall(requestUrl, "GET REQUEST URL", responseText, date, GET_MANDATE_BANKS);
                try {
                    JSONObject jsonResponse = new JSONObject(responseText);
                    if (jsonResponse.optInt("status") == 0) {
                        JSONObject result = jsonResponse.optJSONObject("result");
                        Intrinsics.checkNotNull(result);
                        JSONObject sip = result.optJSONObject("sip");
                        Intrinsics.checkNotNull(sip);
                        // mSipData is replaced before frequencies are read. A missing
                        // "frequencies" array still leaves the new sip object stored, and
                        // getJSONArray throws into the catch.
                        activity.mSipData = sip;
                        ArrayList frequency = new ArrayList();
                        JSONArray jsPeriodicity = activity.mSipData.getJSONArray("frequencies");
                        int length = jsPeriodicity.length();
                        for (int i = 0; i < length; i++) {
                            String freq = jsPeriodicity.getString(i);
                            Intrinsics.checkNotNull(freq);
                            // Each raw frequency passes through ApiUtils.formatFrequency, and the
                            // server order is kept for showFrequencies.
                            frequency.add(ApiUtils.formatFrequency(freq));
                        }
                        activity.showFrequencies(frequency);
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            // Scheme lookup for NseTransactionActivity is long enough to live in
            // applySchemeResponse.
            case 22:
                applySchemeResponse(response);
                return;
            // Profile load for ProfileFragment: on status 0 the result is saved into the
            // fragment's bundle and used to fill the form.
            case 23: {
                LoadingOverlay loadingOverlay = (LoadingOverlay) this.owner;
                ProfileFragment fragment = (ProfileFragment) this.extra;
                String responseText = (String) response;
                Intrinsics.checkNotNullParameter(loadingOverlay, "$progressBar");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The overlay is dismissed before parsing, so it closes whatever the outcome.
                loadingOverlay.getDialog().dismiss();
                try {
                    JSONObject jsonResponse = new JSONObject(responseText);
                    if (jsonResponse.optInt("status") == 0) {
                        JSONObject jResult = jsonResponse.optJSONObject("result");
                        // When the bundle in fragment.p0 exists, it gets the result JSON as a
                        // string under "result". populateForm below runs whether or not the bundle
                        // exists.
                        BaseBundle arguments = fragment.p0;
                        if (arguments != null) {
                            arguments.putString("result", jResult.toString());
                        }
                        fragment.populateForm(jResult);
                    } else {
                        // A non-zero status shows the body's "message" in a snackbar anchored to
                        // btnNextPersonal, and the form is not filled.
                        ReviewBinding binding = fragment.binding;
                        if (binding != null) {
                            CustomButton nextButton = binding.btnNextPersonal;
                            Intrinsics.checkNotNullExpressionValue(nextButton, "btnNextPersonal");
                            String message = jsonResponse.optString("message");
                            Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                            ApiUtils.showSnackbar(nextButton, message, fragment.requireActivity());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                } catch (JSONException | NullPointerException ignored) {
                    return;
                }
            }
            // Generic path for ApiCallWorker requests: the worker is flagged and the awaiting
            // deferred receives either a wrapped JSON result or null.
            default: {
                ApiCallWorker worker = (ApiCallWorker) this.owner;
                kotlinx.coroutines.CompletableDeferred callback = (kotlinx.coroutines.CompletableDeferred) this.extra;
                String responseText = (String) response;
                // responseReceived is set before parsing. It is true even when the body is not
                // valid JSON and the callback is completed with null.
                worker.responseReceived = true;
                Calendar.getInstance();
                try {
                    JSONObject result = new JSONObject();
                    // The callback receives {"responseData": <parsed body>, "type": "success"}. A
                    // body that is a JSON array, or not JSON at all, throws here and the callback
                    // is completed with null.
                    result.put("responseData", new JSONObject(responseText));
                    result.put("type", "success");
                    // complete is called exactly once per response on each path, so the awaiting
                    // coroutine resumes with either the wrapper or null.
                    callback.complete(result);
                    return;
                } catch (Exception ignored) {
                    callback.complete(null);
                    return;
                }
            }
        }
    }

    /**
     * Error branches mainly close the screen's loader and pass the VolleyError to
     * ApiUtils.handleError. Kinds 1 and 6 build their own messages instead.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.kind) {
            // Mobile verification failure: the loader is stopped, the verify button text is
            // restored and the window accepts touches again before an error is shown.
            case 1: {
                MobileVerificationActivity activity = (MobileVerificationActivity) this.owner;
                JSONObject jsonObject = (JSONObject) this.extra;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(jsonObject, "$jsonObject");
                MobileVerificationBinding binding = activity.binding;
                if (binding != null) {
                    binding.loader.a();
                    MobileVerificationBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        binding2.btnVerify.setText(activity.getString(R.string.verify));
                        // Flag 16 is FLAG_NOT_TOUCHABLE. Clearing it lets the user interact with
                        // the window again after the request ends.
                        activity.getWindow().clearFlags(16);
                        NetworkResponse networkResponse = error.networkResponse;
                        // When there is a response body, the snackbar shows the "error" field of
                        // the body, or the whole body when it is not a JSON object. The body is decoded as
                        // UTF-8 into the VolleyError message, which is never null here, so the
                        // snackbar always shows. Without a body, only a NoConnectionError error shows a
                        // snackbar, with the no_internet text anchored to tvSmsResend. Other
                        // errors show nothing.
                        if (!(networkResponse == null || networkResponse.data == null)) {
                            byte[] data = error.networkResponse.data;
                            Intrinsics.checkNotNullExpressionValue(data, "data");
                            VolleyError parsedError = new VolleyError(new String(data, Charsets.UTF_8));
                            if (parsedError.getMessage() != null) {
                                View contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                                Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(...)");
                                int errorColor = androidx.core.content.ContextCompat.getColor(activity, R.color.errorColor);
                                String errorMessage;
                                try {
                                    // A body of {"error":"OTP expired"} shows "OTP expired". A
                                    // JSON object without "error" shows an empty message, because
                                    // optString returns "". A non-JSON body such as "Bad Gateway"
                                    // shows that text as is.
                                    errorMessage = new JSONObject(parsedError.getMessage()).optString("error");
                                } catch (JSONException e) {
                                    errorMessage = parsedError.getMessage();
                                }
                                Intrinsics.checkNotNullExpressionValue(errorMessage, "optString(...)");
                                ApiUtils.showColoredSnackbar(contentView, errorColor, errorMessage, androidx.core.content.ContextCompat.getColor(activity, R.color.white), activity);
                            }
                            return;
                        }
                        // Checked only when there is no response body, so a NoConnectionError that
                        // carries data takes the branch above instead.
                        if (error instanceof com.android.volley.NoConnectionError) {
                            MobileVerificationBinding binding3 = activity.binding;
                            if (binding3 != null) {
                                TextView textView = binding3.tvSmsResend;
                                Intrinsics.checkNotNullExpressionValue(textView, "tvSmsResend");
                                int errorColor2 = androidx.core.content.ContextCompat.getColor(activity, R.color.errorColor);
                                String string = activity.getString(R.string.no_internet);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                ApiUtils.showColoredSnackbar(textView, errorColor2, string, androidx.core.content.ContextCompat.getColor(activity, R.color.white), activity);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Registration failure: the overlay is closed and btnRegister re-enabled before the
            // error is handed off.
            case 2: {
                LoadingOverlay loadingOverlay = (LoadingOverlay) this.owner;
                RegisterActivity activity = (RegisterActivity) this.extra;
                Intrinsics.checkNotNullParameter(loadingOverlay, "$progressBar");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                loadingOverlay.getDialog().dismiss();
                RegisterBinding registerBinding = activity.binding;
                if (registerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                registerBinding.btnRegister.setEnabled(true);
                Intrinsics.checkNotNull(error);
                UserSession userSession = activity.mSession;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                String path = activity.mPath;
                UserSession userSession2 = activity.mSession;
                Intrinsics.checkNotNull(userSession2);
                String hostingPath = userSession2.getHostSuffix();
                Intrinsics.checkNotNullExpressionValue(hostingPath, "getHostingPath(...)");
                // This call uses the five-argument form of handleError, passing the activity's
                // mPath and the session's host suffix as well.
                ApiUtils.handleError(error, userSession, applicationContext, path, hostingPath);
                return;
            }
            // Login error for ClientActivity. The dialog is dismissed only when the activity is
            // not finishing and the dialog is showing.
            case 6: {
                ClientActivity activity = (ClientActivity) this.owner;
                ProgressDialog progressDialog = (ProgressDialog) this.extra;
                if (!activity.isFinishing()) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                String message = "";
                NetworkResponse networkResponse = error.networkResponse;
                // With no response body, the generic something-is-getting-wrong string is used.
                // With a body, status 400 maps to the wrong-credentials text and 500 to the retry
                // text.
                if (networkResponse == null || networkResponse.data == null) {
                    message = activity.getString(R.string.txt_something_is_getting_wrong);
                } else {
                    int statusCode = networkResponse.statusCode;
                    if (statusCode == 400) {
                        message = "Incorrect username or password";
                    } else if (statusCode == 500) {
                        message = "Something went wrong!! Please try again";
                    }
                }
                // The message is shown as a short toast whichever branch set it.
                Toast.makeText(activity, message, 0).show();
                return;
            }
            case 8: {
                ChequeFragment fragment = (ChequeFragment) this.owner;
                ProgressDialog progressDialog = (ProgressDialog) this.extra;
                // Dismissal and error handling both depend on fragment.isAdded(). When it is false,
                // nothing happens and the dialog stays open.
                if (fragment.isAdded()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // The empty path argument selects the four-argument handleError form, with the
                    // fragment's own session and activity.
                    ApiUtils.handleError(error, fragment.mSession, fragment.mActivity, "");
                    return;
                }
                return;
            }
            // Mandate form failure: the dialog is hidden with hide, not dismiss, and the error
            // goes to handleError with the application context.
            case 9: {
                AlertDialog dialog = (AlertDialog) this.owner;
                BseMandateFormActivity activity = (BseMandateFormActivity) this.extra;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.hide();
                Intrinsics.checkNotNull(error);
                UserSession userSession = activity.mSession;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                ApiUtils.handleError(error, userSession, applicationContext, "");
                return;
            }
            case 13: {
                OrderFragment fragment = (OrderFragment) this.owner;
                ProgressDialog progressDialog = (ProgressDialog) this.extra;
                // Here the dialog is dismissed before the isAdded() check, so it closes even when error
                // handling is skipped.
                if (progressDialog != null) {
                    // Dereferences fragment, so a null owner fails here before the dialog is
                    // dismissed.
                    fragment.getClass();
                    progressDialog.dismiss();
                }
                if (fragment.isAdded()) {
                    ApiUtils.handleError(error, fragment.mSession, fragment.mActivity, "");
                    return;
                }
                return;
            }
            // ARN selection failure: both the session and the activity must be non-null, or
            // checkNotNull throws.
            case 15: {
                ArnSelectFragment fragment = (ArnSelectFragment) this.owner;
                ProgressDialog progressDialog = (ProgressDialog) this.extra;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // As in kind 8, dismissal and error handling both depend on fragment.isAdded().
                if (fragment.isAdded()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Intrinsics.checkNotNull(error);
                    UserSession userSession = fragment.mSession;
                    Intrinsics.checkNotNull(userSession);
                    Activity activity = fragment.mActivity;
                    Intrinsics.checkNotNull(activity);
                    ApiUtils.handleError(error, userSession, activity, "");
                    return;
                }
                return;
            }
            // owner and extra are swapped compared with kinds 8, 13 and 15: the dialog comes first
            // and the SipFragment second. As in kind 13, the dialog closes before the isAdded
            // check.
            case 16: {
                ProgressDialog progressDialog = (ProgressDialog) this.owner;
                SipFragment fragment = (SipFragment) this.extra;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (fragment.isAdded()) {
                    Intrinsics.checkNotNull(error);
                    UserSession userSession = fragment.mSession;
                    Intrinsics.checkNotNull(userSession);
                    Activity activity = fragment.mActivity;
                    Intrinsics.checkNotNull(activity);
                    ApiUtils.handleError(error, userSession, activity, "");
                    return;
                }
                return;
            }
            // Order-status failure: the dialog is closed first. A missing mSession then raises
            // UninitializedPropertyAccessException instead of reaching handleError.
            case 17: {
                ProgressDialog progressDialog = (ProgressDialog) this.owner;
                OrderStatusActivity activity = (OrderStatusActivity) this.extra;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Intrinsics.checkNotNull(error);
                UserSession userSession = activity.mSession;
                if (userSession != null) {
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    ApiUtils.handleError(error, userSession, applicationContext, "");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            // Unlike kinds 16 and 17, the dialog is not null-checked here, so the ProgressDialog
            // must be present.
            case 20: {
                ProgressDialog progressDialog = (ProgressDialog) this.owner;
                MfuTransactionActivity activity = (MfuTransactionActivity) this.extra;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                progressDialog.dismiss();
                Intrinsics.checkNotNull(error);
                UserSession userSession = activity.mSession;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                ApiUtils.handleError(error, userSession, applicationContext, "");
                return;
            }
            // Same handling as kind 20, for NseTransactionActivity.
            case 21: {
                ProgressDialog progressDialog = (ProgressDialog) this.owner;
                NseTransactionActivity activity = (NseTransactionActivity) this.extra;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                progressDialog.dismiss();
                Intrinsics.checkNotNull(error);
                UserSession userSession = activity.mSession;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                ApiUtils.handleError(error, userSession, applicationContext, "");
                return;
            }
            // Signature upload failure on ProfileFragment: the owner string picks which joint
            // holder's signature preview is reset.
            case 24: {
                String mKycView = (String) this.owner;
                ProfileFragment fragment = (ProfileFragment) this.extra;
                Intrinsics.checkNotNullParameter(mKycView, "$mKycView");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the exact value "jh1" targets the JH1 views. Any other value, including
                // "JH1" in upper case, resets the JH2 image and add button.
                if (Intrinsics.areEqual(mKycView, "jh1")) {
                    ReviewBinding binding = fragment.binding;
                    if (binding != null) {
                        binding.ivJh1Signature.setVisibility(8);
                        ReviewBinding binding2 = fragment.binding;
                        if (binding2 != null) {
                            binding2.btnJh1SignAdd.setEnabled(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ReviewBinding binding3 = fragment.binding;
                    if (binding3 != null) {
                        binding3.ivJh2Signature.setVisibility(8);
                        ReviewBinding binding4 = fragment.binding;
                        if (binding4 != null) {
                            binding4.btnJh2SignAdd.setEnabled(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The views are reset before handleError runs, so the add button is usable again
                // even if error handling throws.
                Intrinsics.checkNotNull(error);
                UserSession userSession = fragment.mSession;
                Intrinsics.checkNotNull(userSession);
                ApiUtils.handleError(error, userSession, fragment.requireActivity(), "");
                return;
            }
            // Any unlisted error kind lands here and must supply a LoadingOverlay and a
            // BankFragment. The overlay is dismissed and the error passed to handleError with the
            // fragment's activity.
            default: {
                LoadingOverlay loadingOverlay = (LoadingOverlay) this.owner;
                BankFragment fragment = (BankFragment) this.extra;
                Intrinsics.checkNotNullParameter(loadingOverlay, "$progressBar");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                loadingOverlay.getDialog().dismiss();
                Intrinsics.checkNotNull(error);
                UserSession userSession = fragment.mSession;
                Intrinsics.checkNotNull(userSession);
                ApiUtils.handleError(error, userSession, fragment.requireActivity(), "");
                return;
            }
        }
    }

    /**
     * Scheme lookup for NseTransactionActivity: the first returned scheme becomes the selected
     * one, non-growth options collect dividend-frequency choices, and the SIP, scheme, frequency
     * and no-scheme views are toggled to match.
     */
    private final void applySchemeResponse(java.lang.Object response) {
        Ref.ObjectRef url = (Ref.ObjectRef) this.owner;
        NseTransactionActivity activity = (NseTransactionActivity) this.extra;
        String responseText = (String) response;
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String requestUrl = (String) url.element;
        // A null URL only skips logging. Parsing and the UI updates still proceed.
        if (requestUrl != null) {
            Intrinsics.checkNotNull(responseText);
            String date = DateFormatter.format(System.currentTimeMillis());
            String GET_TARGET_SCHEME = ApiUrls.GET_TARGET_SCHEME;
            Intrinsics.checkNotNullExpressionValue(GET_TARGET_SCHEME, "GET_TARGET_SCHEME");
            activity.logApiCall(requestUrl, "GET REQUEST URL", responseText, date, GET_TARGET_SCHEME);
        }
        NseTransactionBinding binding = activity.binding;
        if (binding != null) {
            binding.orderLayout.progressView.c();
            try {
                JSONObject jsonResponse = new JSONObject(responseText);
                ArrayList<String> mSchemeList = new ArrayList<>();
                if (jsonResponse.optInt("status") == 0) {
                    JSONObject result = jsonResponse.optJSONObject("result");
                    Intrinsics.checkNotNull(result);
                    JSONArray data = result.optJSONArray("data");
                    // An empty or missing data array throws here and is caught below, leaving
                    // mSchemeId and mSchemeName unchanged.
                    JSONObject firstScheme = data.getJSONObject(0);
                    Intrinsics.checkNotNull(firstScheme);
                    String schemeId = AppConstants.getSchemeId(firstScheme);
                    Intrinsics.checkNotNullExpressionValue(schemeId, "getSchemeIdFromAll(...)");
                    activity.mSchemeId = schemeId;
                    String schemeName = firstScheme.optString("name");
                    Intrinsics.checkNotNullExpressionValue(schemeName, "optString(...)");
                    activity.mSchemeName = schemeName;
                    // mDividendSchemes is rebuilt on every response, in step with mSchemeList, so
                    // index i in both refers to the same scheme.
                    activity.mDividendSchemes = new ArrayList<>();
                    // Growth options have no dividend frequencies to offer
                    if (!kotlin.text.StringsKt.equals(activity.mSchemeOption, "G", true)) {
                        int length = data.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject scheme = data.getJSONObject(i);
                            String dividendFrequency = scheme.optString("dividendFrequency");
                            // Blank frequencies and the literal "null" in any case are skipped.
                            // For example, "monthly" is upper-cased to "MONTHLY" before
                            // getFrequencyLabel maps it.
                            if (!Intrinsics.areEqual(dividendFrequency, "") && !kotlin.text.StringsKt.equals(dividendFrequency, "null", true)) {
                                Intrinsics.checkNotNull(dividendFrequency);
                                Locale locale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                                String upperCase = dividendFrequency.toUpperCase(locale);
                                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                String frequencyLabel = activity.getFrequencyLabel(upperCase);
                                mSchemeList.add(frequencyLabel);
                                activity.mDividendSchemes.add(scheme);
                            }
                        }
                    }
                    NseTransactionBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        binding2.orderLayout.tvNoScheme.setVisibility(8);
                        // SIP as the transaction type, compared ignoring case, shows sipLayout.
                        // Every other type hides it.
                        if (kotlin.text.StringsKt.equals(activity.mTransactionType, "SIP", true)) {
                            NseTransactionBinding binding3 = activity.binding;
                            if (binding3 != null) {
                                binding3.orderLayout.sipLayout.setVisibility(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            NseTransactionBinding binding4 = activity.binding;
                            if (binding4 != null) {
                                binding4.orderLayout.sipLayout.setVisibility(8);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        NseTransactionBinding binding5 = activity.binding;
                        if (binding5 != null) {
                            binding5.orderLayout.schemeLayout.setVisibility(0);
                            // Non-growth options pass the collected labels, which can be an empty
                            // list, to showFrequencyOptions. Growth options hide frequencyLayout
                            // instead.
                            if (!kotlin.text.StringsKt.equals(activity.mSchemeOption, "G", true)) {
                                activity.showFrequencyOptions(mSchemeList);
                            } else {
                                NseTransactionBinding binding6 = activity.binding;
                                if (binding6 != null) {
                                    binding6.orderLayout.frequencyLayout.setVisibility(8);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            NseTransactionBinding binding7 = activity.binding;
                            if (binding7 != null) {
                                binding7.orderLayout.progressView.c();
                                // onSchemesLoaded runs last, after every view above has been set.
                                activity.onSchemesLoaded();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A non-zero status shows the no_scheme_type_available text and hides both the SIP
                // and scheme layouts.
                NseTransactionBinding binding8 = activity.binding;
                if (binding8 != null) {
                    binding8.orderLayout.progressView.c();
                    NseTransactionBinding binding9 = activity.binding;
                    if (binding9 != null) {
                        binding9.orderLayout.tvNoScheme.setVisibility(0);
                        NseTransactionBinding binding10 = activity.binding;
                        if (binding10 != null) {
                            binding10.orderLayout.tvNoScheme.setText(activity.getString(R.string.no_scheme_type_available));
                            NseTransactionBinding binding11 = activity.binding;
                            if (binding11 != null) {
                                binding11.orderLayout.sipLayout.setVisibility(8);
                                NseTransactionBinding binding12 = activity.binding;
                                if (binding12 != null) {
                                    binding12.orderLayout.schemeLayout.setVisibility(8);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } catch (Exception ignored) {
                return;
            }
        } else {
            // A binding that is unset before the try is not caught, so the exception propagates to
            // the caller.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
