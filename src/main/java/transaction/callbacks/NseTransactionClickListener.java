/*
 * Handles clicks on NseTransactionActivity, with the constructor's type choosing the action. For
 * type 0, a click on the mandate radio either selects Mandate mode or clears every payment choice.
 * It keeps the five backgrounds and radios in step, sets paymentMode and fills bankListAdapter. It
 * then toggles the detail layouts, hides the footer and calls updateSummary. Any other type opens
 * NseMandateFormActivity with the NSE profile JSON.
 */
package transaction.callbacks;

import android.content.Intent;
import android.view.View;

import com.tvs.allwinfinance.R;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public final class NseTransactionClickListener implements View.OnClickListener {
        /**
         * 0 means the mandate payment radio; any other value opens the mandate form.
         */
        public final int type;
        public final NseTransactionActivity activity;

        public NseTransactionClickListener(NseTransactionActivity activity, int type) {
            this.type = type;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case 0:
                    // The radio's checked state after the click decides the branch. Checked means
                    // Mandate becomes the only selected mode, and unchecked clears all five.
                    if (activity.binding.paymentLayout.mandateRadio.isChecked()) {
                        // paymentBg2 is the background paired with mandateRadio. It alone gets the
                        // selected drawable, and the other radios are unchecked so that one mode
                        // stays selected.
                        activity.binding.paymentLayout.paymentBg1.setBackgroundResource(R.drawable.unselected_payment_mode);
                        activity.binding.paymentLayout.paymentBg2.setBackgroundResource(R.drawable.selected_payment_mode);
                        activity.binding.paymentLayout.paymentBg3.setBackgroundResource(R.drawable.unselected_payment_mode);
                        activity.binding.paymentLayout.paymentBg4.setBackgroundResource(R.drawable.unselected_payment_mode);
                        activity.binding.paymentLayout.paymentBg5.setBackgroundResource(R.drawable.unselected_payment_mode);
                        activity.binding.paymentLayout.paymentRadio1.setChecked(false);
                        activity.binding.paymentLayout.mandateRadio.setChecked(true);
                        activity.binding.paymentLayout.paymentRadio3.setChecked(false);
                        activity.binding.paymentLayout.paymentRadio4.setChecked(false);
                        activity.binding.paymentLayout.paymentRadio5.setChecked(false);
                        activity.paymentMode = "Mandate";
                        activity.binding.paymentLayout.mandateLabel.setText(activity.getString(R.string.Choose_Mandate));

                        // The adapter is filled either with the checked schemes or with the stored
                        // mandates, depending on StringsKt.equals of investmentType and "sip".
                        if (kotlin.text.StringsKt.equals(activity.investmentType, "sip", true)){
                            ArrayList<JSONObject> filteredList = new ArrayList<>();
                            // selections and schemes are read in parallel by index. For example,
                            // selections [true, false, true] picks schemes 0 and 2. schemes must
                            // be at least as long as selections or get throws.
                            for (int i = 0; i < activity.orderState.selections.size(); i++) {
                                if (activity.orderState.selections.get(i)) {
                                    filteredList.add(activity.orderState.schemes.get(i));
                                }
                            }
                            // With no checked schemes, the adapter is left holding its previous
                            // contents.
                            if (filteredList.size() > 0) {
                                activity.bankListAdapter.updateSchemes(activity.paymentMode, activity.investmentType, filteredList);
                            }
                        } else {
                            // An empty mandate list likewise leaves the adapter as it was.
                            if (activity.mandateList.size() > 0) {
                                activity.bankListAdapter.updateMandates(activity.paymentMode, activity.mandateList);
                            }
                        }

                        // Only the mandate detail panel is shown; the four info panels are hidden.
                        activity.binding.paymentLayout.mandateDetailLayout.setVisibility(View.VISIBLE);
                        activity.binding.paymentLayout.mandateInfoLayout.setVisibility(View.GONE);
                        activity.binding.paymentLayout.fundInfoLayout.setVisibility(View.GONE);
                        activity.binding.paymentLayout.bankInfoLayout.setVisibility(View.GONE);
                        activity.binding.paymentLayout.nomineeLayout.setVisibility(View.GONE);

                    } else {
                        // Clearing paymentMode means no payment mode is chosen once the mandate
                        // radio is unchecked.
                        activity.paymentMode = "";
                        activity.binding.paymentLayout.paymentBg1.setBackgroundResource(R.drawable.unselected_payment_mode);
                        activity.binding.paymentLayout.paymentBg2.setBackgroundResource(R.drawable.unselected_payment_mode);
                        activity.binding.paymentLayout.paymentBg3.setBackgroundResource(R.drawable.unselected_payment_mode);
                        activity.binding.paymentLayout.paymentBg4.setBackgroundResource(R.drawable.unselected_payment_mode);
                        activity.binding.paymentLayout.paymentBg5.setBackgroundResource(R.drawable.unselected_payment_mode);
                        activity.binding.paymentLayout.paymentRadio1.setChecked(false);
                        activity.binding.paymentLayout.mandateRadio.setChecked(false);
                        activity.binding.paymentLayout.paymentRadio3.setChecked(false);
                        activity.binding.paymentLayout.paymentRadio4.setChecked(false);
                        activity.binding.paymentLayout.paymentRadio5.setChecked(false);

                        activity.binding.paymentLayout.mandateDetailLayout.setVisibility(View.GONE);
                        activity.binding.paymentLayout.mandateInfoLayout.setVisibility(View.GONE);
                        activity.binding.paymentLayout.fundInfoLayout.setVisibility(View.GONE);
                        activity.binding.paymentLayout.bankInfoLayout.setVisibility(View.GONE);
                        activity.binding.paymentLayout.nomineeLayout.setVisibility(View.GONE);
                    }

                    // The footer is hidden in both branches, and updateSummary runs after
                    // paymentMode has its new value.
                    activity.binding.paymentLayout.footerLayout.setVisibility(View.GONE);

                    activity.updateSummary();
                    break;

                default:
                    Intent intent = new Intent(activity, NseMandateFormActivity.class);
                    // The profile is passed as JSON text, so a null mJSONObjectNseProfile throws
                    // here before the form starts.
                    intent.putExtra("result", activity.mJSONObjectNseProfile.toString());
                    intent.putExtra("fromNavigationPoint", "profile");
                    activity.startActivity(intent);
                    break;
            }
        }
    }
