/*
 * Click handler for NomineeMfuFragment with two actions chosen by kind. Kind 0 builds the step 3
 * nominee submission, with the client id as canid, a nominee list and a nomOptFlag. If no
 * MfuOnboardingActivity is attached, it gives the submission to the fragment's saveInWizard;
 * otherwise it posts it as an MfuJsonRequest whose outcome goes to OnboardingResponseListener and
 * OnboardingFailureListener, both with kind 0. Any other kind opens the guardian relation
 * drop-down in the nominee dialog.
 */
package app.nominee2;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import app.common.AppConstants;
import app.databinding.NomineeDialogBinding;
import databinding.FragNomineeClientBrokerBinding;

import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.DateUtilsKt;
import app.net.UserSession;

import com.tvs.allwinfinance.R;

import com.android.volley.Request;

import lorvabex.activity.AppApplication;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitClickListener
        implements View.OnClickListener {

    /**
     * 0 submits the nominee form; any other value opens the guardian relation drop-down.
     */
    public final int kind;
    public final NomineeMfuFragment fragment;

    public SubmitClickListener(
            NomineeMfuFragment fragment,
            int kind
    ) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        try {
            switch (kind) {

                case 0: {

                    NomineeMfuFragment mfuFragment = this.fragment;
                    Intrinsics.checkNotNullParameter(
                            mfuFragment,
                            "this$0"
                    );

                    // One payload serves every path below. Later steps add nominees and nomOptFlag
                    // to this same object, and the investor fields for non-broker users.
                    JSONObject optStringOrEmpty2 =
                            new JSONObject();

                    optStringOrEmpty2.put("stepNo", 3);
                    optStringOrEmpty2.put(
                            "canid",
                            mfuFragment.clientId
                    );

                    // A taxStatusCode equal to RM takes the first branch, whatever the nominee
                    // radio buttons show.
                    String optStringOrEmpty =
                            DateUtilsKt.optStringOrEmpty(
                                    "taxStatusCode",
                                    mfuFragment.nomineeData
                            );

                    boolean isChecked =
                            ((FragNomineeClientBrokerBinding) mfuFragment
                                    .getBinding())
                                    .rbNomineeYes
                                    .isChecked();

                    boolean isRm = Intrinsics.areEqual(
                            optStringOrEmpty,
                            "RM"
                    );

                    String nomOptFlag = "Y";

                    MfuOnboardingActivity onboardingActivity;

                    // RM path: sends an empty nominee list with nomOptFlag Y and skips both the
                    // list-size check and the percentage check.
                    if (isRm) {

                        optStringOrEmpty2.put(
                                "nominees",
                                new JSONArray()
                        );

                        optStringOrEmpty2.put(
                                "nomOptFlag",
                                "Y"
                        );

                        onboardingActivity =
                                mfuFragment.activity;

                        // Without an attached MFU activity the client wizard, if it hosts the
                        // form, saves the payload.
                        if (onboardingActivity == null) {
                            mfuFragment.saveInWizard(optStringOrEmpty2);
                            return;
                        }

                    } else if (!isChecked) {

                        // Yes not checked: sends an empty list. The flag becomes N when No is
                        // checked and X when neither radio button is checked.
                        optStringOrEmpty2.put(
                                "nominees",
                                new JSONArray()
                        );

                        if (!((FragNomineeClientBrokerBinding) mfuFragment.getBinding()).rbNomineeYes.isChecked()) {
                            if (((FragNomineeClientBrokerBinding) mfuFragment.getBinding()).rbNomineeNo.isChecked()) {
                                nomOptFlag = "N";
                            } else {
                                nomOptFlag = "X";
                            }
                        }

                        optStringOrEmpty2.put(
                                "nomOptFlag",
                                nomOptFlag
                        );

                        onboardingActivity =
                                mfuFragment.activity;

                        // When no activity is attached, this branch also falls back to
                        // saveInWizard, as the RM branch does.
                        if (onboardingActivity == null) {
                            mfuFragment.saveInWizard(optStringOrEmpty2);
                            return;
                        }

                    } else {

                        NomineeMfuFragment.NomineeAdapter nomineeAdapter =
                                mfuFragment
                                        .mNomineeAdapter;

                        if (nomineeAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                            throw null;
                        }

                        // Yes is checked but no nominee has been added: a toast asks for at least
                        // one, and nothing is sent.
                        if (nomineeAdapter
                                .nominees
                                .size() == 0) {

                            DateUtilsKt
                                    .showFragmentToast(
                                            mfuFragment,
                                            mfuFragment.getString(
                                                    R.string
                                                            .please_add_at_least_one_nominee
                                            )
                                    );
                            return;
                        }

                        nomineeAdapter
                                = mfuFragment
                                .mNomineeAdapter;

                        if (nomineeAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                            throw null;
                        }

                        Iterator<JSONObject> iterator =
                                nomineeAdapter.nominees.iterator();

                        // Adds up each nominee's percentage, where a missing or non-numeric value
                        // counts as 0. For example, 50, 30 and 20 give 100 and pass, while 60 and
                        // 30 give 90 and stop at the check below.
                        int totalPercentage = 0;

                        while (
                                iterator.hasNext()
                        ) {

                            totalPercentage +=
                                    iterator.next()
                                            .optInt(
                                                    "percentage"
                                            );
                        }

                        // Any total other than exactly 100 shows a dialog whose OK button is a
                        // DialogDismissListener of kind 0, and the click ends without sending.
                        if (totalPercentage != 100) {

                            String string = mfuFragment.getString(R.string.nominee_percentage_total_should_be_100);

                            Intrinsics.checkNotNullExpressionValue(
                                    string,
                                    "getString(...)"
                            );

                            AlertDialog.Builder alertDialog =
                                    new AlertDialog.Builder(
                                            mfuFragment.getContext()
                                    );

                            alertDialog.setMessage(string);

                            alertDialog.setPositiveButton(
                                    "OK",
                                    new DialogDismissListener(0)
                            );

                            alertDialog
                                    .create()
                                    .show();

                            return;
                        }

                        JSONArray optJSONArray =
                                new JSONArray();

                        nomineeAdapter =
                                mfuFragment
                                        .mNomineeAdapter;

                        if (nomineeAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                            throw null;
                        }

                        Iterator<JSONObject> nomineeIterator =
                                nomineeAdapter
                                        .nominees
                                        .iterator();

                        while (nomineeIterator.hasNext()) {

                            optJSONArray.put(
                                    nomineeIterator.next()
                            );
                        }

                        optStringOrEmpty2.put(
                                "nominees",
                                optJSONArray
                        );

                        // Reads the radio buttons again. With Yes checked, the flag keeps its
                        // starting value Y.
                        if (!((FragNomineeClientBrokerBinding) mfuFragment.getBinding()).rbNomineeYes.isChecked()) {
                            if (((FragNomineeClientBrokerBinding) mfuFragment.getBinding()).rbNomineeNo.isChecked()) {
                                nomOptFlag = "N";
                            } else {
                                nomOptFlag = "X";
                            }
                        }

                        optStringOrEmpty2.put("nomOptFlag", nomOptFlag);

                        onboardingActivity = mfuFragment.activity;

                        if (onboardingActivity == null) {
                            mfuFragment.saveInWizard(optStringOrEmpty2);
                            return;
                        }
                    }

                    // From here on, all three branches go on with an attached activity. A null
                    // userSession throws, and the outer catch passes that exception on.
                    UserSession session =
                            onboardingActivity
                                    .userSession;
                    Intrinsics.checkNotNull(session);

                    // When ApiUtils.isRequestBlocked returns true, the click ends without showing
                    // the loader or sending anything.
                    if (!ApiUtils.isRequestBlocked(
                            onboardingActivity,
                            session
                    )) {
                        // The kind 0 response listener or failure listener dismisses the loader
                        // shown here.
                        onboardingActivity.loader.show(
                                R.drawable.ic_form_submit,
                                onboardingActivity,
                                "Saving your nominee details..."
                        );

                        String domainName;
                        String serverPath;
                        String path;
                        StringBuilder builder;
                        // Brokers post to NOMINEE_UPDATE_PATH and all other users to
                        // NOMINEE_SAVE_PATH. Both use the activity's domainName and the session's
                        // host suffix.
                        if (onboardingActivity
                                .isBroker) {
                            domainName = onboardingActivity.domainName;
                            UserSession userSession = onboardingActivity.userSession;
                            Intrinsics.checkNotNull(userSession);
                            serverPath = userSession.getHostSuffix();
                            path = ApiUrls.NOMINEE_UPDATE_PATH;
                            builder = new StringBuilder();
                        } else {
                            domainName = onboardingActivity.domainName;
                            UserSession userSession = onboardingActivity.userSession;
                            Intrinsics.checkNotNull(userSession);
                            serverPath = userSession.getHostSuffix();
                            path = ApiUrls.NOMINEE_SAVE_PATH;
                            builder = new StringBuilder();
                        }
                        builder.append("https://");
                        builder.append(domainName);
                        builder.append(serverPath);
                        builder.append(path);
                        String url = builder.toString();

                        // Exceptions raised from here up to the queue call are caught and dropped
                        // here, and do not reach rethrow.
                        try {
                            if (!onboardingActivity.isBroker) {
                                // Non-broker requests also carry investorUid and selectedUser from
                                // the session. They are added before the request is built, so the
                                // request listener's logged body includes them.
                                optStringOrEmpty2.put("investorUid",
                                        AppConstants.getInvestorUid(onboardingActivity.userSession));
                                optStringOrEmpty2.put("selectedUser",
                                        AppConstants.getSelectedUser(onboardingActivity.userSession));
                            }

                            // Both listeners get kind 0. The response listener keeps the url and
                            // this payload for its event log.
                            OnboardingResponseListener responseListener = new OnboardingResponseListener(
                                    onboardingActivity, url, optStringOrEmpty2, 0);
                            OnboardingFailureListener failureListener = new OnboardingFailureListener(onboardingActivity, 0);

                            Request mfuJsonRequest = new MfuJsonRequest(
                                    url, optStringOrEmpty2,
                                    onboardingActivity, responseListener,
                                    failureListener
                            );

                            // The retry policy is an OnboardingFragment built from the activity.
                            mfuJsonRequest.setRetryPolicy(
                                    new OnboardingFragment(
                                            onboardingActivity
                                    ));
                            // Each submit goes on the app's one request queue.
                            AppApplication.requestQueue(
                                    onboardingActivity
                            ).add(mfuJsonRequest);

                        } catch (Exception e) {
                        }
                    }
                    return;
                }

                default: {

                    // Any other kind: opens the guardian relation drop-down of the nominee dialog.
                    // This needs popUpBinding to be set and the fragment to be attached, because
                    // of requireContext.
                    NomineeMfuFragment mfuFragment2 = this.fragment;

                    Intrinsics.checkNotNullParameter(mfuFragment2, "this$0");

                    Context context = mfuFragment2.requireContext();
                    NomineeDialogBinding binding3 = mfuFragment2.popUpBinding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }

                    AutoCompleteTextView guardianRelation = binding3.acGuardianRelation;
                    Intrinsics.checkNotNullExpressionValue(guardianRelation, "acGuardianRelation");
                    ApiUtils.showDropDown(context, guardianRelation);

                    return;
                }
            }
        } catch (Throwable throwable) {
            // Applies to both kinds: checked exceptions such as JSONException leave onClick
            // unwrapped, even though onClick declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
