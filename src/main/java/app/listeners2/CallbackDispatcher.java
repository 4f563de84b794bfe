/*
 * Routes callbacks from Volley requests, activity-result launchers, a Firebase task, a button
 * dialog and a swipe-to-refresh layout to one of many screens, chosen by the integer kind fixed at
 * construction. Each interface method switches on kind, casts target and payload to the types that
 * branch expects, and then updates that screen's views or fields or calls its methods. A kind
 * paired with a target or payload of another type fails with ClassCastException when the cast
 * runs. Kinds not matched by a case fall into the method's default branch, while onSuccess,
 * onRefresh and onButtonClick never read kind. No state is kept besides the two final fields.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bank.BankFormFragment;
import app.common.RequestHandler;
import app.dashboard.DashboardFragment;
import app.dashboard.DashboardListFragment;
import app.databinding.FragmentJointHolderBinding;
import app.databinding.FragmentOnboardingDetailsBinding;
import app.databinding.FragmentOnboardingFormBinding;
import app.feed.FeedFragment;
import app.holders.HolderDetailsFragment;
import app.holders.HolderInfoFragment;
import app.navigation.ActivityHelper;
import app.onboarding.JointHolderFragment;
import app.onboarding.OnboardingDetailsFragment;
import app.onboarding.OnboardingFormFragment;
import app.onboarding.OnboardingFragment;
import app.nominee2.MfuPanKycFragment;
import app.orders.OrdersFragment;
import app.reports.ReportFragment;
import app.schemes.SchemeNavFragment;
import app.statements.StatementFragment;
import app.summary.SummaryFragment;
import app.transactions.TransactionsFragment;
import app.ui.ButtonDialog;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tvs.allwinfinance.R;

import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.DateUtilsKt;

import lorvabex.activity.EmailVerificationActivity;
import lorvabex.activity.InitiateOnBoardingActivity;
import lorvabex.activity.NetworkErrorActivity;
import lorvabex.activity.RegisterActivity;
import lorvabex.activity.ResetPasswordActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.bank.AddBankActivity;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback for several screens. {@link #kind} selects the screen and
 * {@link #target} is the screen instance the callback acts on.
 */
public final class CallbackDispatcher
        implements OnSuccessListener,
                Response.ErrorListener,
                Response.Listener,
                ActivityResultCallback,
                ButtonDialog.OnButtonClickListener,
                SwipeRefreshLayout.OnRefreshListener
{
    /**
     * Selector read by every switch below. A value missing from a method's case list lands in that
     * method's default branch, so for example kind 10 passed to onResponse is handled as the
     * mandate-list response.
     */
    public final int kind;
    /**
     * Held as Object and cast per branch, so the caller must pair each kind with an instance of
     * the class that branch casts to.
     */
    public final Object target;

    /**
     * Neither argument is checked here; a null target only fails later, when a branch dereferences
     * it.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * For kinds 10 and 21 and the default, payload is a map whose values are checked for
     * Boolean.TRUE; kind 20 expects an ActivityResult instead.
     */
    @Override
    public final void onActivityResult(Object payload) {
        switch (kind) {
            case 10: {
                ReportFragment fragment = (ReportFragment) target;
                Map<?, ?> permissions = (Map<?, ?>) payload;
                // The check passes when at least one value is true. So with two entries, one true
                // and one false, the download still runs, while an empty map or all-false values
                // lead to the toast.
                if (permissions.containsValue(Boolean.TRUE)) {
                    fragment.downloadPdf();
                } else {
                    // Kind 10 shows its message through DateUtilsKt.showFragmentToast, whereas
                    // kind 21 and the default build a Toast from a context themselves.
                    DateUtilsKt.showFragmentToast(fragment,
                            fragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file));
                }
                return;
            }
            case 20: {
                BankListNseActivity activity = (BankListNseActivity) target;
                ActivityResult result = (ActivityResult) payload;
                // Only RESULT_OK reloads the list; a cancelled or any other result code leaves the
                // current list as it is.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.refreshBankList();
                }
                return;
            }
            case 21: {
                StatementFragment fragment = (StatementFragment) target;
                Map<?, ?> permissions = (Map<?, ?>) payload;
                if (permissions.containsValue(Boolean.TRUE)) {
                    fragment.downloadPdf();
                } else {
                    Toast.makeText(fragment.getActivity(),
                            fragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file),
                            Toast.LENGTH_LONG).show();
                }
                return;
            }
            // Any kind other than 10, 20 or 21 is treated as SummaryFragment, and its mContext
            // field supplies the context for the toast.
            default: {
                SummaryFragment fragment = (SummaryFragment) target;
                Map<?, ?> permissions = (Map<?, ?>) payload;
                if (permissions.containsValue(Boolean.TRUE)) {
                    fragment.downloadPdf();
                } else {
                    Toast.makeText(fragment.mContext,
                            fragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file),
                            Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    /**
     * Kinds 8 and 9 and the default receive the body as a String and parse it here, while kind 19
     * receives an already parsed JSONObject. In every branch a status of 0 marks success, and
     * optInt also returns 0 when the key is missing.
     */
    @Override
    public final void onResponse(Object payload) {
        switch (kind) {
            case 8: {
                HolderDetailsFragment fragment = (HolderDetailsFragment) target;
                String json = (String) payload;
                // The loading placeholders are cleared before parsing, so they disappear even when
                // the JSON is malformed or the status is non-zero.
                fragment.binding.shimmerLayout.stopShimmer();
                fragment.binding.progressView.setVisibility(View.GONE);
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.optInt("status") == 0) {
                        // Investor, JH1 and JH2 are each optional. Each one present is tagged with
                        // its holderType and the isFactaCreatedRequired flag, then appended to
                        // holderList in that order, so a reply with only investor and JH2 yields
                        // two entries.
                        JSONObject holders = object.optJSONObject("result").optJSONObject("holders");
                        if (holders.has("investor")) {
                            JSONObject investor = holders.optJSONObject("investor");
                            // The put calls change the parsed objects themselves, so the entries
                            // added to holderList carry these tags.
                            investor.put("holderType", "self");
                            investor.put("isFactaCreatedRequired", true);
                            // optString returns an empty string for a missing key, so the PAN and
                            // name fields become empty text rather than null in that case.
                            fragment.investorPan = String.valueOf(investor.optString("pan"));
                            fragment.investorName = String.valueOf(investor.optString("name"));
                            fragment.binding.investorLayout.textPrimary.setText(fragment.investorName);
                            fragment.binding.investorLayout.textTertiary.setText(fragment.investorPan);
                            fragment.holderList.add(investor);
                        }
                        if (holders.has("JH1")) {
                            JSONObject jointHolder1 = holders.optJSONObject("JH1");
                            jointHolder1.put("holderType", "JH1");
                            jointHolder1.put("isFactaCreatedRequired", true);
                            fragment.holderList.add(jointHolder1);
                            fragment.jointHolder1Pan = String.valueOf(jointHolder1.optString("pan"));
                            fragment.jointHolder1Name = String.valueOf(jointHolder1.optString("name"));
                            fragment.binding.jointHolder1Layout.textPrimary.setText(fragment.jointHolder1Name);
                            fragment.binding.jointHolder1Layout.textSecondary.setText(fragment.jointHolder1Pan);
                        }
                        if (holders.has("JH2")) {
                            JSONObject jointHolder2 = holders.optJSONObject("JH2");
                            jointHolder2.put("holderType", "JH2");
                            jointHolder2.put("isFactaCreatedRequired", true);
                            fragment.holderList.add(jointHolder2);
                            fragment.jointHolder2Pan = String.valueOf(jointHolder2.optString("pan"));
                            fragment.jointHolder2Name = String.valueOf(jointHolder2.optString("name"));
                            fragment.binding.jointHolder2Layout.textPrimary.setText(fragment.jointHolder2Name);
                            fragment.binding.jointHolder2Layout.textSecondary.setText(fragment.jointHolder2Pan);
                        }
                        // optString yields the text "null" for a JSON null value
                        if (fragment.jointHolder2Pan.length() > 0 && !fragment.jointHolder2Pan.equals("null")) {
                            // jointHolder2Pan is only assigned when JH2 is present, so without JH2
                            // this check sees whatever value the field held before this response.
                            fragment.binding.jointHolder2Section.setVisibility(View.VISIBLE);
                            fragment.binding.addJointHolder2View.setVisibility(View.GONE);
                        }
                    } else {
                        // On a non-zero status the server's message is shown, and holderList and
                        // the labels are left untouched.
                        Toast.makeText(fragment.mContext, object.optString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException ignored) {
                }
                return;
            }
            case 9: {
                SchemeNavFragment fragment = (SchemeNavFragment) target;
                String json = (String) payload;
                try {
                    JSONObject object = new JSONObject(json);
                    // Only the date label is set. On a non-zero status or a parse error, the label
                    // keeps its previous text.
                    if (object.optInt("status") == 0) {
                        JSONObject result = object.optJSONObject("result");
                        TextView navDate = fragment.binding.navHeader.tvNavDate;
                        String navUpdatedUpTo = result.optString("navUpdatedUpTo");
                        // The raw value goes through ApiUtils.formatDate and is then wrapped as
                        // "(as on …)"; a missing key hands formatDate an empty string.
                        navDate.setText("(as on " + ApiUtils.formatDate(navUpdatedUpTo) + ")");
                    }
                } catch (JSONException ignored) {
                }
                return;
            }
            // The payload needs no parsing here. The session is refreshed and the progress dialog
            // dismissed before the status is read, so both happen whatever the outcome.
            case 19: {
                AddBankActivity activity = (AddBankActivity) target;
                JSONObject object = (JSONObject) payload;
                ApiUtils.refreshSession(activity.mSession);
                ProgressDialogHelper.dismiss();
                try {
                    if (object.optInt("status") == 0) {
                        Intent intent = new Intent();
                        // The empty-string concatenation turns mBankData into its string form,
                        // which is the text "null" if the field is null.
                        intent.putExtra("data", "" + activity.mBankData);
                        // setResult has to come before finish() for the launching screen to
                        // receive RESULT_OK and the data extra.
                        activity.setResult(Activity.RESULT_OK, intent);
                        ActivityHelper.beforeFinish(activity);
                        activity.finish();
                    } else {
                        AppBarLayout appbar = activity.binding.appbar;
                        String message = object.optString("message");
                        // On failure the message appears as a snackbar anchored to the app bar,
                        // and the screen stays open.
                        ApiUtils.showSnackbar(appbar, message, activity);
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            // Any kind other than 8, 9 or 19 is treated as the mandate-list response.
            default: {
                MandateListActivity activity = (MandateListActivity) target;
                String json = (String) payload;
                // The list is declared outside the try so that the finally block can choose
                // between the empty view and the list even when parsing throws.
                ArrayList<JSONObject> list = new ArrayList<>();
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.optInt("status") == 0) {
                        JSONArray array = object.optJSONObject("result").optJSONArray("data");
                        int length = array.length();
                        // optJSONObject returns null for an array element that is not an object,
                        // and that null is added to the list as is.
                        for (int index = 0; index < length; index++) {
                            list.add(array.optJSONObject(index));
                        }
                    }
                } catch (Exception ignored) {
                } finally {
                    // This runs whether parsing succeeded or not, so the shimmer is always
                    // replaced by the content layout.
                    activity.binding.contentLayout.setVisibility(View.VISIBLE);
                    activity.binding.shimmerLayout.setVisibility(View.GONE);
                    activity.binding.shimmerLayout.stopShimmer();
                    // Zero items, which also covers a non-zero status or a parse failure, shows
                    // the empty view. A data array of 3 objects instead sends those 3 to the
                    // adapter under the "MandateNSE" label.
                    if (list.size() == 0) {
                        activity.binding.emptyView.setVisibility(View.VISIBLE);
                        activity.binding.rvMandates.setVisibility(View.GONE);
                    } else {
                        activity.binding.rvMandates.setVisibility(View.GONE);
                        activity.binding.rvMandates.setVisibility(View.VISIBLE);
                        activity.mMandateAdapter.updateList("MandateNSE", list);
                    }
                }
                return;
            }
        }
    }

    /**
     * Here kind is never read: target must be a FirebaseMessaging instance and payload a
     * TopicsSubscriber, and topic sync starts only while auto-init is enabled.
     */
    @Override
    public final void onSuccess(Object payload) {
        FirebaseMessaging messaging = (FirebaseMessaging) target;
        com.google.firebase.messaging.TopicsSubscriber result = (com.google.firebase.messaging.TopicsSubscriber) payload;
        if (messaging.isAutoInitEnabled()) {
            result.startTopicsSyncIfNecessary();
        }
    }

    /**
     * Most branches first undo their screen's loading state, such as progress views, disabled
     * controls or a non-touchable window. They then pass the error to ApiUtils.handleError along
     * with the screen's session and a context.
     */
    @Override
    public final void onErrorResponse(VolleyError payload) {
        switch (kind) {
            case 2: {
                EmailVerificationActivity activity = (EmailVerificationActivity) target;
                activity.binding.progressView.setVisibility(View.GONE);
                activity.binding.btnVerify.setText(activity.getString(R.string.verify));
                // Clearing FLAG_NOT_TOUCHABLE makes the window accept touches again once the
                // request has ended.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Context applicationContext = activity.getApplicationContext();
                // The four-argument handleError is used here; kinds 5 and 6 instead call a
                // five-argument form that also takes the activity's mApiUrl and the session's host
                // suffix.
                ApiUtils.handleError(payload, activity.mSession, applicationContext, "");
                return;
            }
            case 3: {
                InitiateOnBoardingActivity activity = (InitiateOnBoardingActivity) target;
                Context applicationContext = activity.getApplicationContext();
                ApiUtils.handleError(payload, activity.mSession, applicationContext, "");
                return;
            }
            // Kind 4 only clears the progress dialog and the refresh spinner; it calls no error
            // handler, so nothing about the failure is shown.
            case 4: {
                NetworkErrorActivity activity = (NetworkErrorActivity) target;
                ProgressDialogHelper.dismiss();
                activity.binding.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            case 5: {
                RegisterActivity activity = (RegisterActivity) target;
                activity.binding.progressView.setVisibility(View.GONE);
                activity.binding.btnSignUp.setText(activity.getString(R.string.sign_up_btn_txt));
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Context applicationContext = activity.getApplicationContext();
                // The host suffix is read from the session at failure time and passed to
                // handleError together with mApiUrl.
                String hostingPath = activity.mSession.getHostSuffix();
                ApiUtils.handleError(payload, activity.mSession, applicationContext,
                        activity.mApiUrl, hostingPath);
                return;
            }
            case 6: {
                ResetPasswordActivity activity = (ResetPasswordActivity) target;
                Context applicationContext = activity.getApplicationContext();
                String hostingPath = activity.mSession.getHostSuffix();
                ApiUtils.handleError(payload, activity.mSession, applicationContext,
                        activity.mApiUrl, hostingPath);
                return;
            }
            case 7: {
                HolderInfoFragment fragment = (HolderInfoFragment) target;
                fragment.binding.progressBar.setVisibility(View.GONE);
                ApiUtils.handleError(payload, fragment.mSession, fragment.requireActivity(), "");
                return;
            }
            case 11: {
                MfuPanKycFragment fragment = (MfuPanKycFragment) target;
                // This branch passes fragment.investor where other branches pass a session object.
                ApiUtils.handleError(payload, fragment.investor, fragment.requireActivity(), "");
                return;
            }
            case 13: {
                OnboardingFormFragment fragment = (OnboardingFormFragment) target;
                // isLoading goes back to false before the progress bar is hidden and the error is
                // reported.
                fragment.isLoading = false;
                ((FragmentOnboardingFormBinding) fragment.getBinding()).progressBar.setVisibility(View.GONE);
                ApiUtils.handleError(payload, fragment.mSession, fragment.requireActivity(), "");
                return;
            }
            case 14: {
                // All three progress views are hidden, and the submit, back and three input
                // controls are re-enabled, before the error is reported.
                OnboardingDetailsFragment fragment = (OnboardingDetailsFragment) target;
                ((FragmentOnboardingDetailsBinding) fragment.getBinding()).progressBar.setVisibility(View.GONE);
                ((FragmentOnboardingDetailsBinding) fragment.getBinding()).progressSmall.setVisibility(View.GONE);
                ((FragmentOnboardingDetailsBinding) fragment.getBinding()).progressOverlay.setVisibility(View.GONE);
                ((FragmentOnboardingDetailsBinding) fragment.getBinding()).btnSubmit.setEnabled(true);
                ((FragmentOnboardingDetailsBinding) fragment.getBinding()).btnBack.setEnabled(true);
                ((FragmentOnboardingDetailsBinding) fragment.getBinding()).inputPan.setEnabled(true);
                ((FragmentOnboardingDetailsBinding) fragment.getBinding()).inputName.setEnabled(true);
                ((FragmentOnboardingDetailsBinding) fragment.getBinding()).inputDob.setEnabled(true);
                ApiUtils.handleError(payload, fragment.mSession, fragment.requireActivity(), "");
                return;
            }
            case 15: {
                BrokerNseOnBoardingActivity activity = (BrokerNseOnBoardingActivity) target;
                ProgressDialogHelper.dismiss();
                // This activity keeps its session in sessionManager and passes itself, not its
                // application context, as the context.
                ApiUtils.handleError(payload, activity.sessionManager, activity, "");
                return;
            }
            case 16: {
                BankFormFragment fragment = (BankFormFragment) target;
                fragment.binding.progressBar.setVisibility(View.GONE);
                // Submit is re-enabled so the form can be sent again after the failure.
                fragment.binding.btnSubmit.setEnabled(true);
                ApiUtils.handleError(payload, fragment.mSession, fragment.requireActivity(), "");
                return;
            }
            case 17: {
                ClientActivity activity = (ClientActivity) target;
                ProgressDialogHelper.dismiss();
                ApiUtils.handleError(payload, activity.appSession, activity.getApplicationContext(), "");
                return;
            }
            case 18: {
                RequestHandler handler = (RequestHandler) target;
                // RequestHandler supplies both the session and the context through its own fields.
                ApiUtils.handleError(payload, handler.mSession, handler.mContext, "");
                return;
            }
            case 24: {
                DashboardFragment fragment = (DashboardFragment) target;
                // The error is handled only when isAdded() is true; otherwise it is dropped with the
                // progress dialog left as it is.
                if (fragment.isAdded()) {
                    ProgressDialogHelper.dismiss();
                    ApiUtils.handleError(payload, fragment.mSession, fragment.mActivity, "");
                }
                return;
            }
            case 25: {
                DashboardListFragment fragment = (DashboardListFragment) target;
                // Same guard as kind 24: without isAdded() being true the error is ignored.
                if (fragment.isAdded()) {
                    Activity activity = fragment.mActivity;
                    ApiUtils.handleError(payload, fragment.mSession, activity, "");
                }
                return;
            }
            case 27: {
                NseMandateFormActivity activity = (NseMandateFormActivity) target;
                // The content is revealed and the shimmer stopped even on failure, as in the
                // finally block of the mandate-list response.
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
                activity.binding.shimmerLayout.setVisibility(View.GONE);
                activity.binding.shimmerLayout.stopShimmer();
                Context applicationContext = activity.getApplicationContext();
                ApiUtils.handleError(payload, activity.mSession, applicationContext, "");
                return;
            }
            case 28: {
                TransactionsFragment fragment = (TransactionsFragment) target;
                // As in kinds 24 and 25, nothing happens once the fragment is no longer added.
                if (fragment.isAdded()) {
                    ApiUtils.handleError(payload, fragment.mSession, fragment.mActivity, "");
                }
                return;
            }
            case 29: {
                // The NSE onboarding PAN step's save (SessionJsonRequest) failed: the activity's
                // progress closes and the error is reported, as for its other steps.
                app.broker.onboarding.BaseSessionActivity fragment = (app.broker.onboarding.BaseSessionActivity) target;
                // A new OnboardingErrorListener with argument 1 is built for each failure and
                // handed the same VolleyError.
                new app.broker.onboarding.OnboardingErrorListener((lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity) fragment.requireActivity(), 1).onErrorResponse(payload);
                return;
            }
            // Any kind not listed above is treated as OrdersFragment.
            default: {
                OrdersFragment fragment = (OrdersFragment) target;
                if (fragment.isAdded()) {
                    // When the response has a body, the body is copied into a new VolleyError and
                    // parsed as JSON. Parse failures are swallowed, and the original payload is
                    // what gets reported.
                    NetworkResponse networkResponse = payload.networkResponse;
                    if (networkResponse != null && networkResponse.data != null) {
                        VolleyError responseError = new VolleyError(new String(payload.networkResponse.data));
                        try {
                            new JSONObject(responseError.getMessage());
                            responseError.getMessage();
                        } catch (JSONException ignored) {
                        }
                    }
                    // The error is reported the way kinds 24, 25 and 28 report theirs.
                    ApiUtils.handleError(payload, fragment.mSession, fragment.mActivity, "");
                }
                return;
            }
        }
    }

    /**
     * Here kind is never read and target must be a FeedFragment. The spinner is shown and then
     * hidden again 4000 ms later; no data is loaded by this method.
     */
    @Override
    public final void onRefresh() {
        FeedFragment fragment = (FeedFragment) target;
        SwipeRefreshLayout swipeRefreshLayout = fragment.binding.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        // A no-argument Handler binds to the calling thread's Looper, so the delayed hide runs on
        // the thread that delivered the refresh. The lambda uses the layout reference read before
        // posting.
        new Handler().postDelayed(() -> {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 4000L);
    }

    /**
     * Here kind is never read and target must be a JointHolderFragment. Only a click on the button
     * whose id is btCalcel does anything; any other button is ignored.
     */
    @Override
    public final void onButtonClick(Button payload) {
        JointHolderFragment fragment = (JointHolderFragment) target;
        if (payload.getId() == R.id.btCalcel) {
            // canSave ends up true only when joint holder 1 is valid and the second PAN field is
            // either empty or valid.
            boolean canSave;
            if (fragment.isJointHolder1Valid()) {
                CharSequence text = ((FragmentJointHolderBinding) fragment.getBinding()).etJointHolder2Pan.getText();
                // The second joint holder is only validated when a PAN was entered for it
                canSave = text.length() == 0 || fragment.isJointHolder2Valid();
            } else {
                canSave = false;
            }
            if (canSave) {
                // The two PAN texts are compared exactly, including case and spaces. For example,
                // "ABCDE1234F" twice blocks saving, while "abcde1234f" against "ABCDE1234F" passes
                // this check.
                if (String.valueOf(((FragmentJointHolderBinding) fragment.getBinding()).etJointHolder1Pan.getText())
                        .equals(String.valueOf(
                                ((FragmentJointHolderBinding) fragment.getBinding()).etJointHolder2Pan.getText()))) {
                    DateUtilsKt.showFragmentToast(fragment,
                            fragment.getString(R.string.joint_holder_1_and_joint_holder_2_cannot_have_the_same_pan_number));
                } else {
                    // Reached only after both checks pass; the saving itself is done by the
                    // fragment.
                    fragment.saveJointHolders();
                }
            }
        }
    }

}
