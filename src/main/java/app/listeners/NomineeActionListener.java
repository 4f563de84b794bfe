/*
 * Handles clicks on the nominee screen. Kind 0 submits the nomination step and any other kind
 * hides the keyboard for the relation field. On submit, a nomination switched off is sent as
 * opt-out. A nomination switched on must have shares summing to exactly 100, and is then flattened
 * into one JSON object with numbered keys per nominee. The object goes to the broker activity when
 * the fragment has one, otherwise to the general onboarding activity. Any throwable, including the
 * checked JSONException from put, is rethrown unchanged.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.tvs.allwinfinance.R;

import app.databinding.AutoCompletePopupBinding;
import app.databinding.BrokerNomineeBinding;
import app.net.ApiUtils;
import app.net.DateUtilsKt;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public final class NomineeActionListener implements View.OnClickListener {
    /**
     * 0 means submit the nomination; any other value only dismisses the keyboard.
     */
    public final int kind;
    public final NomineeFragment fragment;

    public NomineeActionListener(NomineeFragment nomineeFragment, int kind) {
        this.kind = kind;
        this.fragment = nomineeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        try {
            switch (this.kind) {
                case 0: {
                    NomineeFragment nomineeFragment = this.fragment;
                    BrokerNomineeBinding binding = nomineeFragment.binding;
                    // Switch off: an opt-out carrying no nominee data.
                    if (!binding.switchNomination.isChecked()) {
                        JSONObject object = new JSONObject();
                        object.put("nominationOpt", "N");
                        object.put("nominationAuthMode", "O");
                        // The broker activity takes priority. When both activities are null the
                        // click has no effect.
                        BrokerBseOnBoardingActivity brokerActivity = nomineeFragment.brokerActivity;
                        if (brokerActivity != null) {
                            brokerActivity.submitStepData(nomineeFragment.currentStep, nomineeFragment.nextStep, object);
                        } else {
                            OnBoardingActivity onBoardingActivity = nomineeFragment.onBoardingActivity;
                            if (onBoardingActivity != null) {
                                onBoardingActivity.saveNominee(nomineeFragment.getTaxStatusCode(), nomineeFragment.getUccId(), object);
                            }
                        }
                    } else {
                        // The nominee list belongs to the adapter; this listener only reads it.
                        ArrayList<JSONObject> nominees = nomineeFragment.nomineeAdapter.nomineeList;
                        int size = nominees.size();
                        // optInt gives 0 for a missing or non-numeric percent, so such entries add
                        // nothing. Shares 50, 30 and 20 sum to 100 and pass; 50 and 40 sum to 90
                        // and show the message. An empty list sums to 0 and also fails.
                        int totalPercent = 0;
                        for (int index = 0; index < size; index++) {
                            totalPercent += nomineeFragment.nomineeAdapter.nomineeList.get(index).optInt("percent");
                        }
                        // The nominee shares must add up to exactly 100 percent
                        if (totalPercent != 100) {
                            // Nothing is submitted until the shares are corrected.
                            String message = nomineeFragment.getString(R.string.nominee_popup);
                            nomineeFragment.showMessage(message);
                        } else {
                            JSONObject object = new JSONObject();
                            // Opt-in payload; the auth mode is the same O as the opt-out.
                            object.put("nominationOpt", "Y");
                            object.put("nominationAuthMode", "O");
                            ArrayList<JSONObject> nomineeList = nomineeFragment.nomineeAdapter.nomineeList;
                            int nomineeCount = nomineeList.size();
                            // Only indexes 0 to 2 map to nominee1..nominee3 keys. Entries beyond
                            // the third are not sent, even though their percent was counted toward
                            // the 100.
                            for (int index = 0; index < nomineeCount; index++) {
                                JSONObject nominee = nomineeFragment.nomineeAdapter.nomineeList.get(index);
                                if (index == 0) {
                                    // Values are copied through getJsonString, and the server keys
                                    // differ from the adapter keys: identityType becomes
                                    // nominee1IdType and identityNo becomes nominee1IdNo.
                                    object.put("nominee1Name", DateUtilsKt.getJsonString("name", nominee));
                                    object.put("nominee1Relation", DateUtilsKt.getJsonString("relation", nominee));
                                    object.put("nominee1Percent", DateUtilsKt.getJsonString("percent", nominee));
                                    object.put("nominee1Email", DateUtilsKt.getJsonString("email", nominee));
                                    object.put("nominee1Mobile", DateUtilsKt.getJsonString("mobile", nominee));
                                    object.put("nominee1Address1", DateUtilsKt.getJsonString("address1", nominee));
                                    object.put("nominee1Address2", DateUtilsKt.getJsonString("address2", nominee));
                                    object.put("nominee1Address3", DateUtilsKt.getJsonString("address3", nominee));
                                    object.put("nominee1City", DateUtilsKt.getJsonString("city", nominee));
                                    object.put("nominee1Pincode", DateUtilsKt.getJsonString("pincode", nominee));
                                    object.put("nominee1Country", DateUtilsKt.getJsonString("country", nominee));
                                    object.put("nominee1IdType", DateUtilsKt.getJsonString("identityType", nominee));
                                    object.put("nominee1IdNo", DateUtilsKt.getJsonString("identityNo", nominee));
                                    // Guardian and date of birth are added only when minorFlag is
                                    // "Y"; an adult gets just the N flag. The dob string goes
                                    // through parseDateOrNull, and a null result removes that key
                                    // from the JSONObject.
                                    if ("Y".equals(DateUtilsKt.getJsonString("minorFlag", nominee))) {
                                        object.put("nominee1MinorFlag", "Y");
                                        object.put("nominee1Guardian", DateUtilsKt.getJsonString("guardianName", nominee));
                                        object.put("nominee1Dob", DateUtilsKt.parseDateOrNull(DateUtilsKt.getJsonString("dob", nominee)));
                                    } else {
                                        object.put("nominee1MinorFlag", "N");
                                    }
                                } else if (index == 1) {
                                    object.put("nominee2Name", DateUtilsKt.getJsonString("name", nominee));
                                    // The second nominee is the only one that also sends a PAN
                                    // field.
                                    object.put("nominee2PAN", DateUtilsKt.getJsonString("pan", nominee));
                                    object.put("nominee2Relation", DateUtilsKt.getJsonString("relation", nominee));
                                    object.put("nominee2Percent", DateUtilsKt.getJsonString("percent", nominee));
                                    object.put("nominee2Email", DateUtilsKt.getJsonString("email", nominee));
                                    object.put("nominee2Mobile", DateUtilsKt.getJsonString("mobile", nominee));
                                    object.put("nominee2Address1", DateUtilsKt.getJsonString("address1", nominee));
                                    object.put("nominee2Address2", DateUtilsKt.getJsonString("address2", nominee));
                                    object.put("nominee2Address3", DateUtilsKt.getJsonString("address3", nominee));
                                    object.put("nominee2City", DateUtilsKt.getJsonString("city", nominee));
                                    object.put("nominee2Pincode", DateUtilsKt.getJsonString("pincode", nominee));
                                    object.put("nominee2Country", DateUtilsKt.getJsonString("country", nominee));
                                    object.put("nominee2IdType", DateUtilsKt.getJsonString("identityType", nominee));
                                    object.put("nominee2IdNo", DateUtilsKt.getJsonString("identityNo", nominee));
                                    // Same minor handling as the first nominee, with nominee2
                                    // keys.
                                    if (DateUtilsKt.getJsonString("minorFlag", nominee).equals("Y")) {
                                        object.put("nominee2MinorFlag", "Y");
                                        object.put("nominee2Guardian", DateUtilsKt.getJsonString("guardianName", nominee));
                                        object.put("nominee2Dob", DateUtilsKt.parseDateOrNull(DateUtilsKt.getJsonString("dob", nominee)));
                                    } else {
                                        object.put("nominee2MinorFlag", "N");
                                    }
                                } else if (index == 2) {
                                    object.put("nominee3Name", DateUtilsKt.getJsonString("name", nominee));
                                    object.put("nominee3Relation", DateUtilsKt.getJsonString("relation", nominee));
                                    object.put("nominee3Percent", DateUtilsKt.getJsonString("percent", nominee));
                                    object.put("nominee3Email", DateUtilsKt.getJsonString("email", nominee));
                                    object.put("nominee3Mobile", DateUtilsKt.getJsonString("mobile", nominee));
                                    object.put("nominee3Address1", DateUtilsKt.getJsonString("address1", nominee));
                                    object.put("nominee3Address2", DateUtilsKt.getJsonString("address2", nominee));
                                    object.put("nominee3Address3", DateUtilsKt.getJsonString("address3", nominee));
                                    object.put("nominee3City", DateUtilsKt.getJsonString("city", nominee));
                                    object.put("nominee3Pincode", DateUtilsKt.getJsonString("pincode", nominee));
                                    object.put("nominee3Country", DateUtilsKt.getJsonString("country", nominee));
                                    object.put("nominee3IdType", DateUtilsKt.getJsonString("identityType", nominee));
                                    object.put("nominee3IdNo", DateUtilsKt.getJsonString("identityNo", nominee));
                                    // Same minor handling, with nominee3 keys.
                                    if (DateUtilsKt.getJsonString("minorFlag", nominee).equals("Y")) {
                                        object.put("nominee3MinorFlag", "Y");
                                        object.put("nominee3Guardian", DateUtilsKt.getJsonString("guardianName", nominee));
                                        object.put("nominee3Dob", DateUtilsKt.parseDateOrNull(DateUtilsKt.getJsonString("dob", nominee)));
                                    } else {
                                        object.put("nominee3MinorFlag", "N");
                                    }
                                }
                            }
                            // Same routing as the opt-out path, now carrying the full nominee
                            // payload.
                            BrokerBseOnBoardingActivity brokerActivity = nomineeFragment.brokerActivity;
                            if (brokerActivity != null) {
                                brokerActivity.submitStepData(nomineeFragment.currentStep, nomineeFragment.nextStep, object);
                            } else {
                                OnBoardingActivity onBoardingActivity = nomineeFragment.onBoardingActivity;
                                if (onBoardingActivity != null) {
                                    onBoardingActivity.saveNominee(nomineeFragment.getTaxStatusCode(), nomineeFragment.getUccId(), object);
                                }
                            }
                        }
                    }
                    return;
                }
                default: {
                    NomineeFragment nomineeFragment = this.fragment;
                    // requireContext throws IllegalStateException if the fragment is detached; the
                    // catch below rethrows it.
                    Context context = nomineeFragment.requireContext();
                    AutoCompletePopupBinding popUpBinding = nomineeFragment.popUpBinding;
                    AutoCompleteTextView acNomineeRelation = popUpBinding.acNomineeRelation;
                    // The relation field supplies the view whose window is used to hide the
                    // keyboard.
                    ApiUtils.hideKeyboard(context, acNomineeRelation);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so the throw here is never reached; it exists only to satisfy
            // the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from JSONObject.put without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable is thrown as it is,
        // with its type and stack trace kept.
        throw (T) thrown;
    }
}
