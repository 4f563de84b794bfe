package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.click.MinorDobClickListener;
import app.net.DateUtilsKt;
import app.databinding.BrokerPersonalBinding;
import app.nominee2.FactaDetailsFragment;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import app.nominee2.JointHolderPersonalInfoFragment;
import app.nominee2.MfuPanKycFragment;
import java.text.SimpleDateFormat;
import java.util.Locale;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The onboarding steps' click listener, chosen by kind: 3 the minor's date of birth on
 * the broker BSE PAN/KYC step (a picker within the last 18 years); 4 "next" on the broker BSE
 * personal info step, which saves the address, occupation, holding and joint holders as step 1;
 * 13 the primary holder's date
 * of birth on the MFU PAN/KYC step (a picker ending 18 years back); 14 "next" on the joint holders
 * step (holding "SI" saves at once, other holdings after the first joint holder's fields pass);
 * 15 "next" on the nominees step, which moves on to the bank step (3); 16 "continue" on the FACTA
 * step, which saves the form as step 5 once validateInputs finds no error.
 */
public final class StepClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public StepClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 13: {
                MfuPanKycFragment fragment = (MfuPanKycFragment) this.target;
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                TextView dobView = MfuPanKycFragment.getBinding(fragment).etPrimaryHolderDob;
                DateUtilsKt.showDatePicker(fragment.requireContext(), null, DateUtilsKt.getMaxDobDate(dateFormat), dobView.getText().toString(),
                        dateFormat, dateFormat, new MinorDobClickListener.DateTextCallback(dobView));
                return;
            }
            case 3: {
                BrokerBsePanKycFragment fragment = (BrokerBsePanKycFragment) this.target;
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                TextView dobView = fragment.binding.etMinorDob;
                // a minor's date of birth: within the last 18 years
                DateUtilsKt.showDatePicker(fragment.requireContext(), DateUtilsKt.getMaxDobDate(dateFormat), dateFormat.format(new java.util.Date()), dobView.getText().toString(),
                        dateFormat, dateFormat, new MinorDobClickListener.DateTextCallback(dobView));
                return;
            }
            case 4: {
                BsePersonalInfoFragment fragment = (BsePersonalInfoFragment) this.target;
                BrokerPersonalBinding binding = fragment.binding;
                JSONObject details = new JSONObject();
                try {
                    details.put("uccid", fragment.getClientId());
                    details.put("taxStatusCode", fragment.getTaxStatusCode());
                    details.put("occupationCode", fragment.sourceCode);
                    details.put("holdingCode", fragment.getHoldingType());
                    details.put("address1", binding.etAddress1.getText().toString());
                    details.put("address2", binding.etAddress2.getText().toString());
                    details.put("address3", binding.etAddress3.getText().toString());
                    details.put("pincode", binding.etPincode.getText().toString());
                    details.put("city", binding.etCity.getText().toString());
                    details.put("stateCode", fragment.getSelectedStateCode());
                    if (!"SI".equals(fragment.getHoldingType())) {
                        details.put("JH1PANNo", binding.etJh1Pan.getText().toString());
                        details.put("JH1Name", binding.etJh1Name.getText().toString());
                        details.put("JH1Dob", binding.etJh1Dob.getText().toString());
                        details.put("JH2PANNo", binding.etJh2Pan.getText().toString());
                        details.put("JH2Name", binding.etJh2Name.getText().toString());
                        details.put("JH2Dob", binding.etJh2Dob.getText().toString());
                    }
                } catch (JSONException e) {
                    return;
                }
                BrokerBseOnBoardingActivity activity = fragment.getBrokerActivity();
                if (activity != null) {
                    activity.submitStepData(1, 2, details);
                }
                return;
            }
            case 14: {
                JointHolderPersonalInfoFragment fragment2 = (JointHolderPersonalInfoFragment) this.target;
                if (!"SI".equals(fragment2.getHoldingCode()) && !fragment2.validateJoint1Fields()) {
                    return;
                }
                fragment2.submitJointHolderDetails();
                return;
            }
            case 15: {
                // Under the client wizard Next opens its bank step, as under MFU onboarding.
                if (((androidx.fragment.app.Fragment) this.target).requireActivity() instanceof lorvabex.common.onboarding.OnBoardingActivity wizard) {
                    wizard.onResult(3, wizard.getBundle());
                    return;
                }
                MfuOnboardingActivity activity = (MfuOnboardingActivity) ((androidx.fragment.app.Fragment) this.target).requireActivity();
                activity.navigateToStep(3, activity.stepBundle);
                return;
            }
            default: {
                FactaDetailsFragment fragment3 = (FactaDetailsFragment) this.target;
                // validateInputs returns true when a field is invalid; it has shown the error.
                if (fragment3.validateInputs()) {
                    return;
                }
                JSONObject json = fragment3.toJson();
                try {
                    json.put("stepNo", 5);
                    json.put("canid", fragment3.getCanId());
                } catch (JSONException e) {
                    return;
                }
                MfuOnboardingActivity activity2 = fragment3.getMActivity();
                if (activity2 != null) {
                    activity2.saveDetails(json);
                }
                return;
            }
        }
    }
}
