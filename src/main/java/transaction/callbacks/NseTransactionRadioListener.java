/*
 * Reacts to radio-group changes on NseTransactionActivity, with the constructor's type choosing
 * which group is handled. For type 0, the position of the checked button picks NRP or SIP. It
 * recolours the two labels, recomputes prices, and calls refreshState only once a fund has been
 * chosen. Any other type maps the checked scheme radio to an option code and recomputes prices.
 */
package transaction.callbacks;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.tvs.allwinfinance.R;

import lorvabex.common.alltransactions.NseTransactionActivity;

public final class NseTransactionRadioListener implements RadioGroup.OnCheckedChangeListener {

        /**
         * 0 means the investment-type group; any other value means the scheme-option group.
         */
        public final int type;
        public final NseTransactionActivity activity;

        public NseTransactionRadioListener(NseTransactionActivity activity, int type) {
            this.type = type;
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (type) {
                case 0:
                    // The checked button's child index inside investmentTypeGroup is what matters,
                    // not its id. Any index other than 0 or 1, such as -1 when the view is not a
                    // child, leaves investmentType unchanged but still updates prices.
                    int periodIndex = activity.binding.paymentLayout.investmentTypeGroup.indexOfChild(activity.findViewById(checkedId));
                    switch (periodIndex) {
                        case 0:
                            activity.investmentType = "NRP";
                            activity.binding.paymentLayout.nrpLabel.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
                            activity.binding.paymentLayout.sipLabel.setTextColor(ContextCompat.getColor(activity, R.color.colorGrey_500));
                            break;

                        case 1:
                            activity.investmentType = "SIP";
                            activity.binding.paymentLayout.nrpLabel.setTextColor(ContextCompat.getColor(activity, R.color.colorGrey_500));
                            activity.binding.paymentLayout.sipLabel.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
                            break;
                    }

                    activity.updatePrices();
                    // An empty selectedFund skips refreshState, so switching type before a fund is
                    // picked only updates prices.
                    if (activity.selectedFund.length() > 0) {
                        activity.refreshState();
                    }
                    break;

                default:
                    RadioButton radioButton1 = group.findViewById(checkedId);
                    // The handler proceeds when the button is missing from the group or is
                    // checked. An unknown id returns without touching schemeOption or prices.
                    if (radioButton1 == null || radioButton1.isChecked()) {
                        switch (checkedId) {
                            case R.id.radioSchemeType1:
                                activity.schemeOption = "G";
                                break;
                            case R.id.radioSchemeType2:
                                activity.schemeOption = "DP";
                                break;
                            case R.id.radioSchemeType3:
                                activity.schemeOption = "DR";
                                break;
                            default:
                                return;
                        }

                        activity.updatePrices();
                    }
                    break;
            }
        }
    }
