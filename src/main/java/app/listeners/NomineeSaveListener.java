/*
 * Validates the nominee popup form when its save button is clicked and, once every check passes,
 * writes the entered values into the nominee JSON object shared through a reference holder. The
 * checks run in a fixed order and stop at the first failure, which is shown on that field's
 * layout; failures up to the first address line also scroll the form to the field. When all fields
 * pass, the percentages of the fragment's listed nominees are totalled with the entered share, and
 * a total above 100 is refused with a message. Otherwise the held object is updated in place, the
 * list is shown and refreshed, and the dialog is dismissed.
 */
package app.listeners;

import app.util.AppUtils;
import android.app.AlertDialog;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.AppConstants;
import app.databinding.AutoCompletePopupBinding;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import ui.ScrollToErrorRunnable;
import util.ErrorUtils;

/**
 * Click handler whose reference holders are shared with the code that built the dialog, so each
 * click reads whatever object and proof code they hold at that moment.
 */
public final class NomineeSaveListener implements View.OnClickListener {
    public final NomineeFragment fragment;
    /**
     * Compared with "add" to decide whether the held object's stored share is left out of the
     * total.
     */
    public final String type;
    /**
     * Holder for the nominee being edited; its element is the object that receives the entered
     * values, and it is also matched by identity against the adapter's list.
     */
    public final Ref.ObjectRef<JSONObject> existingObj;
    /**
     * Proof type code "1" to "4", stored as identityType; it also picks which input supplies
     * identityNo.
     */
    public final Ref.ObjectRef<String> selectedIdProofTypePos;
    /**
     * Dismissed only after a successful save, so the popup stays open on any error.
     */
    public final AlertDialog dialog;

    public NomineeSaveListener(NomineeFragment fragment, String type, Ref.ObjectRef<JSONObject> existingObj,
            Ref.ObjectRef<String> selectedIdProofTypePos, AlertDialog dialog) {
        this.fragment = fragment;
        this.type = type;
        this.existingObj = existingObj;
        this.selectedIdProofTypePos = selectedIdProofTypePos;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            NomineeFragment fragment = this.fragment;
            AutoCompletePopupBinding popUp = fragment.popUpBinding;
            TextInputLayout errorLayout;
            int errorMessage;
            // Errors found before the address checks also scroll the form to the field
            boolean scrollToError = true;
            // Only the first failing check is reported: with both the name and the email empty,
            // only the name error appears.
            if (AppUtils.textEquals(popUp.etNomineeName, "")) {
                errorLayout = popUp.tilNomineeName;
                errorMessage = R.string.nominnee_name_error;
            } else if (AppUtils.textEquals(popUp.etNomineeRelation, "")) {
                errorLayout = popUp.tilNomineeRelation;
                errorMessage = R.string.nominnee_rel_error;
            } else if (popUp.cbMinor.isChecked()
                    && Intrinsics.areEqual(fragment.getDobEditText().getText().toString(), "")) {
                errorLayout = popUp.tilNomineeDob;
                errorMessage = R.string.nominnee_dob_error;
            } else if (AppUtils.textEquals(popUp.etNomineePercent, "")) {
                errorLayout = popUp.tilNomineePercent;
                errorMessage = R.string.nominnee_per_error;
            } else if (Integer.parseInt(String.valueOf(popUp.etNomineePercent.getText())) == 0) {
                errorLayout = popUp.tilNomineePercent;
                errorMessage = R.string.nominee_per_zero_popup;
            } else if (Integer.parseInt(String.valueOf(popUp.etNomineePercent.getText())) > 100) {
                errorLayout = popUp.tilNomineePercent;
                errorMessage = R.string.nominee_popup;
            } else if (AppUtils.textLength(popUp.etNomineeEmail) == 0) {
                errorLayout = popUp.tilNomineeEmail;
                errorMessage = R.string.nominee_email_error;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(String.valueOf(popUp.etNomineeEmail.getText())).matches()) {
                errorLayout = popUp.tilNomineeEmail;
                errorMessage = R.string.person_details_error_email_invalid;
            } else if (AppUtils.textLength(popUp.etNomineeMobile) == 0) {
                errorLayout = popUp.tilNomineeMobile;
                errorMessage = R.string.nominee_mobile_error;
            } else if (AppUtils.textLength(popUp.etNomineeMobile) < 10) {
                errorLayout = popUp.tilNomineeMobile;
                errorMessage = R.string.person_details_error_mobile_invalid;
            } else if (AppUtils.textLength(popUp.etNomineeAdd1) == 0) {
                errorLayout = popUp.tilNomineeAddressLine1;
                errorMessage = R.string.nominee_address_line_1_error;
            } else {
                // From the city check onward, errors are still shown on the field, but the form is
                // not scrolled.
                scrollToError = false;
                if (AppUtils.textLength(popUp.etNomineeCity) == 0) {
                    errorLayout = popUp.tilNomineeCity;
                    errorMessage = R.string.nominee_city_error;
                } else if (AppUtils.textLength(popUp.etNomineePincode) == 0) {
                    errorLayout = popUp.tilNomineePincode;
                    errorMessage = R.string.nominee_pincode_error;
                } else if (AppUtils.textLength(popUp.etNomineePincode) < 6) {
                    errorLayout = popUp.tilNomineePincode;
                    errorMessage = R.string.nominee_pincode_length_error;
                } else if (AppUtils.textLength(popUp.etNomineeCountry) == 0) {
                    errorLayout = popUp.tilNomineeCountry;
                    errorMessage = R.string.nominee_country_error;
                } else if (AppUtils.textLength(popUp.etIdProofType) == 0) {
                    errorLayout = popUp.tilIdProof;
                    errorMessage = R.string.nominnee_id_proof_error;
                } else if (popUp.tilNomineePanProof.getVisibility() == View.VISIBLE
                        && AppUtils.textLength(popUp.etIdProof) == 0) {
                    errorLayout = popUp.tilNomineePanProof;
                    errorMessage = R.string.nominee_pan_error;
                } else if (popUp.tilNomineePanProof.getVisibility() == View.VISIBLE
                        && AppUtils.textLength(popUp.etIdProof) < 10) {
                    errorLayout = popUp.tilNomineePanProof;
                    errorMessage = R.string.person_details_error_pan_invalid;
                } else if (popUp.tilNomineeAadhaarProof.getVisibility() == View.VISIBLE
                        && (AppUtils.textLength(popUp.etAadhaar) == 0
                                || AppUtils.textLength(popUp.etAadhaar) < 4)) {
                    errorLayout = popUp.tilNomineeAadhaarProof;
                    errorMessage = R.string.nominee_aadhaar_proof_error;
                } else if (popUp.tilNomineeDLProof.getVisibility() == View.VISIBLE
                        && AppUtils.textLength(popUp.etDL) == 0) {
                    errorLayout = popUp.tilNomineeDLProof;
                    errorMessage = R.string.nominee_DL_error;
                } else if (popUp.tilNomineePassportProof.getVisibility() == View.VISIBLE
                        && AppUtils.textLength(popUp.etPassport) == 0) {
                    errorLayout = popUp.tilNomineePassportProof;
                    errorMessage = R.string.nominee_passport_error;
                } else if (popUp.cbMinor.isChecked()
                        && AppUtils.textEquals(popUp.etGuardianName, "")) {
                    errorLayout = popUp.tilGuardianName;
                    errorMessage = R.string.nominnee_guard_error;
                } else {
                    // Sum the percentages of the listed nominees (except the one being edited) plus the entered one
                    fragment.totalPercent = 0;
                    ArrayList<JSONObject> nominees = fragment.nomineeAdapter.nomineeList;
                    int size = nominees.size();
                    for (int i = 0; i < size; i++) {
                        ArrayList<JSONObject> list = fragment.nomineeAdapter.nomineeList;
                        JSONObject listed = list != null ? list.get(i) : null;
                        // When editing, the edited nominee's stored share counts as 0, since the
                        // entered value replaces it. When adding, listed 40 and 30 plus entered 40
                        // gives 110, which is rejected.
                        int percent = Intrinsics.areEqual(type, "add") || listed != existingObj.element
                                ? listed.optInt("percent") : 0;
                        fragment.totalPercent += percent;
                    }
                    // The entered share is added last, so when editing, a listed 60 plus an
                    // entered 50 gives 110 and is refused.
                    fragment.totalPercent += Integer.parseInt(String.valueOf(popUp.etNomineePercent.getText()));
                    if (fragment.totalPercent > 100) {
                        // This is a general message, not a field error, and the dialog stays open
                        // so the share can be changed.
                        fragment.showMessage(fragment.getString(R.string.nominee_popup));
                        return;
                    }
                    // With no held object, no field is written, but the list is still shown and
                    // the dialog is still closed.
                    JSONObject nominee = existingObj.element;
                    if (nominee != null) {
                        AppUtils.putTrimmedText(popUp.etNomineeName, nominee, "name");
                        // The trimmed relation label is turned into a code by position: the label
                        // at index i of RELATION_LABELS yields RELATION_CODES[i].
                        String relation = AppConstants.RELATION_CODES[ArraysKt.indexOf(AppConstants.RELATION_LABELS,
                                StringsKt.trim(popUp.etNomineeRelation.getText().toString()).toString())];
                        existingObj.element.put("relation", relation);
                        AppUtils.putTrimmedText(popUp.etNomineePercent, existingObj.element, "percent");
                        AppUtils.putTrimmedText(popUp.etNomineeEmail, existingObj.element, "email");
                        AppUtils.putTrimmedText(popUp.etNomineeMobile, existingObj.element, "mobile");
                        AppUtils.putTrimmedText(popUp.etNomineeAdd1, existingObj.element, "address1");
                        AppUtils.putTrimmedText(popUp.etNomineeAdd2, existingObj.element, "address2");
                        AppUtils.putTrimmedText(popUp.etNomineeAdd3, existingObj.element, "address3");
                        AppUtils.putTrimmedText(popUp.etNomineeCity, existingObj.element, "city");
                        AppUtils.putTrimmedText(popUp.etNomineePincode, existingObj.element, "pincode");
                        existingObj.element.put("country",
                                StringsKt.trim(popUp.etNomineeCountry.getText().toString()).toString());
                        // The proof code is stored as is, and the switch copies the matching input
                        // into identityNo; any other code leaves identityNo as it was.
                        existingObj.element.put("identityType", selectedIdProofTypePos.element);
                        switch (selectedIdProofTypePos.element) {
                            case "1":
                                AppUtils.putTrimmedText(popUp.etIdProof, existingObj.element, "identityNo");
                                break;
                            case "2":
                                AppUtils.putTrimmedText(popUp.etAadhaar, existingObj.element, "identityNo");
                                break;
                            case "3":
                                AppUtils.putTrimmedText(popUp.etDL, existingObj.element, "identityNo");
                                break;
                            case "4":
                                AppUtils.putTrimmedText(popUp.etPassport, existingObj.element, "identityNo");
                                break;
                            default:
                                break;
                        }
                        // A minor gets "Y" with a date of birth and a guardian; otherwise the flag
                        // is "N" and the guardian is blanked, while any stored dob is left in
                        // place.
                        if (popUp.cbMinor.isChecked()) {
                            AppUtils.putTrimmedText(popUp.etNomineeDob, existingObj.element, "dob");
                            existingObj.element.put("minorFlag", "Y");
                            AppUtils.putTrimmedText(popUp.etGuardianName, existingObj.element, "guardianName");
                        } else {
                            existingObj.element.put("minorFlag", "N");
                            existingObj.element.put("guardianName", "");
                        }
                    }
                    // The list layout is made visible and the adapter is redrawn from its current
                    // list, so in-place edits to a listed object show up.
                    fragment.binding.nomineeListLayout.setVisibility(View.VISIBLE);
                    fragment.nomineeAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                    return;
                }
            }
            // Reached only when a check failed, and each failing branch has set both the layout
            // and the message resource.
            ErrorUtils.showError(errorLayout, fragment.getString(errorMessage));
            if (scrollToError) {
                View scrollView = popUp.scrollView;
                // Posting defers the scroll to a later pass of the view's message queue, after the
                // error has been set on the layout.
                scrollView.post(new ScrollToErrorRunnable(scrollView, 6, errorLayout));
            }
        } catch (JSONException e) {
            // JSONException is a checked exception thrown by put; it is rethrown as is, not
            // wrapped in another exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception from JSONObject.put unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged, and the RuntimeException return type lets the caller write throw.
        throw (T) thrown;
    }
}
