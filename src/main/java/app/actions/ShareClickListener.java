/*
 * Runs one of two clicks, chosen by the kind given at construction and acting on the target
 * object. Kind 3 casts the target to BsePersonalInfoFragment and opens a date picker for the first
 * joint holder's date of birth. Any other kind casts the target to MfuPanKycFragment: its
 * binding's fields are checked for either the minor-and-guardian form or the primary-holder form,
 * then a JSON body is built and passed to MfuOnboardingActivity.saveDetails. The target's type
 * must match the kind, or the cast throws ClassCastException.
 */
package app.actions;

import android.view.View;
import android.widget.TextView;

import app.click.MinorDobClickListener;
import app.common.AppConstants;
import app.databinding.FragmentPanKycMfuBinding;
import app.listeners.BsePersonalInfoFragment;
import app.net.DateUtilsKt;
import app.nominee2.MfuPanKycFragment;
import com.tvs.allwinfinance.R;
import java.text.SimpleDateFormat;
import java.util.Locale;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clicks chosen by kind: 3 the first joint holder's date of birth on the BSE personal info step (a
 * picker ending 18 years back, date written as dd-MM-yyyy); 11 "next" on the MFU PAN/KYC step,
 * which checks the step's fields and saves it as step 1.
 */
public final class ShareClickListener implements View.OnClickListener {
    /**
     * Only 3 selects the date picker; every other value runs the PAN/KYC save.
     */
    public final int kind;
    public final Object target;

    public ShareClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 3) {
            BsePersonalInfoFragment bseFragment = (BsePersonalInfoFragment) this.target;
            // One dd-MM-yyyy format with an English-India locale sets the latest allowed date and
            // is passed as both formats of the picker.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
            TextView dobView = bseFragment.binding.etJh1Dob;
            // DateTextCallback receives etJh1Dob, the field the picked date goes into.
            DateUtilsKt.showDatePicker(bseFragment.requireContext(), null, DateUtilsKt.getMaxDobDate(dateFormat), null, dateFormat, dateFormat,
                    new MinorDobClickListener.DateTextCallback(dobView));
            return;
        }
        MfuPanKycFragment fragment = (MfuPanKycFragment) this.target;
        FragmentPanKycMfuBinding binding = MfuPanKycFragment.getBinding(fragment);
        // A PAN verification still running keeps the step from being saved.
        if (fragment.isLoading()) {
            return;
        }
        // Brokers pick an ARN (position 0 is the "Select ARN" placeholder) and a holder type;
        // position 1 of the holder type is "On Behalf Of Minor".
        boolean isMinor = fragment.isBrokerMode() && binding.spinnerHolderType.getSelectedItemPosition() == 1;
        // A negative position (nothing selected) or the placeholder at 0 shows the ARN error and
        // stops before any field check.
        if (fragment.isBrokerMode() && binding.spinnerArn.getSelectedItemPosition() <= 0) {
            binding.tvArnError.setVisibility(View.VISIBLE);
            return;
        }
        // Every field is checked so each shows its own error; the "|" keeps later checks running.
        boolean hasError;
        // The minor's name and date of birth and five guardian fields are required; the minor's
        // e-mail and mobile are sent below but not checked.
        if (isMinor) {
            hasError = fragment.validateRequired(binding.etMinorName, binding.tilMinorName, R.string.person_details_error_name)
                    | fragment.validateRequired(binding.etMinorDob, binding.tilMinorDob, R.string.personal_form_error_invalid_date)
                    | fragment.validateRequired(binding.etGuardianPan, binding.tilGuardianPan, R.string.person_details_error_pan)
                    | fragment.validateRequired(binding.etGuardianName, binding.tilGuardianName, R.string.person_details_error_name)
                    | fragment.validateRequired(binding.etGuardianDob, binding.tilGuardianDob, R.string.personal_form_error_invalid_date)
                    | fragment.validateRequired(binding.etGuardianEmail, binding.tilGuardianEmail, R.string.person_details_error_email)
                    | fragment.validateRequired(binding.etGuardianMobileNo, binding.tilGuardianMobileNo, R.string.person_details_error_mobile);
        } else {
            // Only the primary holder's PAN, name, date of birth, e-mail and mobile are required
            // on this form.
            hasError = fragment.validateRequired(binding.etPrimaryHolderPan, binding.tilPrimaryHolderPan, R.string.person_details_error_pan)
                    | fragment.validateRequired(binding.etPrimaryHolderName, binding.tilPrimaryHolderName, R.string.person_details_error_name)
                    | fragment.validateRequired(binding.etPrimaryHolderDob, binding.tilPrimaryHolderDob, R.string.personal_form_error_invalid_date)
                    | fragment.validateRequired(binding.etPrimaryHolderEmail, binding.tilPrimaryHolderEmail, R.string.person_details_error_email)
                    | fragment.validateRequired(binding.etPrimaryHolderMobileNo, binding.tilPrimaryHolderMobileNo, R.string.person_details_error_mobile);
        }
        if (hasError) {
            return;
        }
        // The cast requires the fragment to be hosted by MfuOnboardingActivity; its canId is sent
        // as canid.
        MfuOnboardingActivity activity = (MfuOnboardingActivity) fragment.requireActivity();
        JSONObject json = new JSONObject();
        try {
            json.put("stepNo", 1);
            json.put("canid", activity.canId);
            json.put("holderType", isMinor ? "MINOR" : "INDIVIDUAL");
            if (fragment.isBrokerMode()) {
                // The spinner's shown text is sent, which the check above has kept from being the
                // placeholder.
                json.put("arn", String.valueOf(binding.spinnerArn.getSelectedItem()));
            }
            if (isMinor) {
                json.put("minorName", text(binding.etMinorName));
                // JSONObject.put with a null value removes the key, so a date that parseDateOrNull
                // returns as null is left out of the body.
                json.put("minorDob", DateUtilsKt.parseDateOrNull(text(binding.etMinorDob)));
                json.put("minorEmail", text(binding.etMinorEmail));
                json.put("minorMobile", text(binding.etMinorMobileNo));
                json.put("guardianPan", text(binding.etGuardianPan));
                json.put("guardianName", text(binding.etGuardianName));
                json.put("guardianDob", DateUtilsKt.parseDateOrNull(text(binding.etGuardianDob)));
                json.put("guardianEmail", text(binding.etGuardianEmail));
                json.put("guardianMobile", text(binding.etGuardianMobileNo));
                // Codes are looked up by spinner position, so each AppConstants array must list
                // its codes in the same order as its spinner's items.
                json.put("guardianRelation", code(AppConstants.relationCodes, binding.spinnerGuardianRelation.getSelectedItemPosition()));
                json.put("guardianOccupation", code(AppConstants.occupationCodes, binding.spinnerGuardianOccupation.getSelectedItemPosition()));
            } else {
                json.put("pan", text(binding.etPrimaryHolderPan));
                json.put("name", text(binding.etPrimaryHolderName));
                json.put("dob", DateUtilsKt.parseDateOrNull(text(binding.etPrimaryHolderDob)));
                json.put("email", text(binding.etPrimaryHolderEmail));
                json.put("mobile", text(binding.etPrimaryHolderMobileNo));
                json.put("relation", code(AppConstants.relationCodes, binding.spinnerPrimaryRelation.getSelectedItemPosition()));
                json.put("occupation", code(AppConstants.occupationCodes, binding.spinnerPrimaryOccupation.getSelectedItemPosition()));
            }
            // Country and gender are sent for both forms, as the text their spinners show.
            json.put("country", String.valueOf(binding.spinnerCountry.getSelectedItem()));
            json.put("gender", String.valueOf(binding.spinnerGender.getSelectedItem()));
        } catch (JSONException e) {
            // A JSON failure ends the click without saving and without showing any error.
            return;
        }
        activity.saveDetails(json);
    }

    private static String text(TextView view) {
        // Surrounding spaces are trimmed before a value is sent.
        return view.getText().toString().trim();
    }

    /** The code at a spinner position, or "" when nothing is selected. */
    private static String code(String[] codes, int position) {
        // A position of -1 (nothing selected) or one beyond the array gives an empty code instead
        // of throwing.
        return position >= 0 && position < codes.length ? codes[position] : "";
    }
}
