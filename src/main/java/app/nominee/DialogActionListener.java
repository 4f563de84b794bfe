/*
 * Handles taps on buttons inside several dialogs, choosing one of five actions from the kind value
 * given at construction. Each constructor packs its targets into five loosely typed fields, and
 * onClick casts them back to the types its case expects, so the caller must pass them in the
 * layout that case reads. Kind 0 opens a picked document or image in an outside viewer. Kinds 1, 2
 * and every other value close a dialog, may move an onboarding screen to step 1, and start
 * KycActivity. Kind 3 validates the nominee popup form, checks the percentage total, writes the
 * form into a JSON nominee and refreshes the list, dismissing its dialog only when every check
 * passes.
 */
package app.nominee;

import app.util.AppUtils;
import onboarding.NomineeFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

import base.BaseActivity;

import app.tasks.EditableUiTask;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.onboarding.KycActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.databinding.FragmentNomineeBinding;
import app.databinding.NomineePopupBinding;

import app.forms.FormErrors;
import app.ui.InputLayouts;

// Click handler shared by several dialogs; kind selects the action to run.
public final class DialogActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, 2 and 3 have their own cases, and any other value runs
     * the default case.
     */
    public final int kind;
    /**
     * First target object, which each case casts to what it needs: the activity for kind 0, the
     * fragment for kind 3, or an ObjectRef holding the dialog for the KYC cases. A wrong type
     * fails with ClassCastException only when the button is tapped, not at construction.
     */
    public final Object host;
    /**
     * Cast per case: the file Uri for kind 0, the nominee JSON object for kind 3, and the
     * onboarding activity for the KYC cases.
     */
    public final Object payload;
    /**
     * Plain string whose meaning changes by case: the file extension for kind 0, the redirect URL
     * for kind 1, the result data for kind 2 and the default case, and the form type for kind 3,
     * where "add" changes how the percent total is summed.
     */
    public final String value;
    /**
     * Declared Serializable because it holds the File for kind 0 and an ObjectRef with the
     * selected ID proof type for kind 3; the KYC cases read it as a String.
     */
    public final Serializable extra;
    /**
     * The dialog to dismiss for kinds 0 and 3, and a URL string for the KYC cases.
     */
    public final Object extraObject;

    /**
     * Fills the fields in the layout that kind 2 and the default case read: the dialog holder as
     * host, the activity as payload, then three strings for result data, KYC URL and redirect URL.
     * Kind 1 reads the same three slots as redirect URL, result data and KYC URL instead.
     */
    public DialogActionListener(ObjectRef dialogRef, BaseActivity activity, String str, String str2, String str3, int i) {
        this.kind = i;
        this.host = dialogRef;
        this.payload = activity;
        this.value = str;
        this.extra = str2;
        this.extraObject = str3;
    }

    /**
     * General form for when the slots carry other types, such as a File in the Serializable slot
     * for kind 0, or a JSON object and an ObjectRef for kind 3. Here str2 goes to payload and
     * serializable to extra, which differs from the other constructor's argument order.
     */
    public DialogActionListener(Object host, String str, Object str2, Serializable serializable, Object objectRef, int i) {
        this.kind = i;
        this.host = host;
        this.value = str;
        this.payload = str2;
        this.extra = serializable;
        this.extraObject = objectRef;
    }

    /**
     * Runs the action for kind once per tap; each case returns straight after its work, so no case
     * falls into the next.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {

                // Kind 0 reads the activity, the extension, an existing Uri, the File to share
                // when no Uri is given, and the dialog to close.
                final BrokerActivity brokerActivity = (BrokerActivity) this.host;
                String extension = this.value;
                Uri uri = (Uri) payload;
                File file = (File) extra;
                AlertDialog addDialog = (AlertDialog) this.extraObject;

                // Only the listed extensions launch a viewer; any other extension skips both
                // branches and just closes the dialog below. Matching is exact, so "PDF" in upper
                // case takes that no-launch path.
                switch (extension) {
                    case "pdf":
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // A null Uri, or one whose text is empty, means no content URI exists yet,
                        // so one is built from the File.
                        if (uri == null || uri.toString().equals("")) {
                            // FileProvider turns the app's file into a content URI under the
                            // authority of the package name plus ".fileprovider", which has to
                            // match a provider declared for the app; getUriForFile throws if it
                            // does not, or if the file lies outside the paths that provider
                            // shares.
                            uri = FileProvider.getUriForFile(brokerActivity.getBaseContext(), brokerActivity.getPackageName() + ".fileprovider", file);
                            intent.setDataAndType(uri, "application/pdf");
                        } else {
                            // Here extension is always "pdf", so this type equals the
                            // "application/pdf" set in the other branch.
                            intent.setDataAndType(uri, "application/" + extension);
                        }
                        // The read grant lets the outside viewer open the content URI without
                        // holding storage permission of its own. NO_HISTORY keeps the viewer out
                        // of the back stack once the user leaves it.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        try {
                            // A device with no app for the type throws ActivityNotFoundException;
                            // the catch turns that into a long toast instead of a crash.
                            brokerActivity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(brokerActivity, brokerActivity.getString(R.string.txt_no_pdf_viewer_installed), Toast.LENGTH_LONG).show();
                        }
                        break;
                    case "xls":
                    case "vnd.ms-excel":
                    case "jpg":
                    case "jpeg":
                    case "png":

                        Intent intent2 = new Intent(Intent.ACTION_VIEW);
                        // Picks the MIME type once for both Uri branches: "xls" and "vnd.ms-excel"
                        // give "application/vnd.ms-excel", and "jpg" gives "image/jpg".
                        String mimeType = (extension.equals("vnd.ms-excel") || extension.equals("xls")) ? "application/vnd.ms-excel" : "image/" + extension;
                        if (uri == null || uri.toString().isEmpty()) {
                            uri = FileProvider.getUriForFile(brokerActivity.getBaseContext(), brokerActivity.getPackageName() + ".fileprovider", file);
                            // Excel extensions use the spreadsheet type; otherwise the MIME type
                            // is "image/" plus the extension, for example "png" gives "image/png".
                            intent2.setDataAndType(uri, mimeType);
                        } else {
                            intent2.setDataAndType(uri, mimeType);
                        }
                        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        try {
                            brokerActivity.startActivity(intent2);
                        } catch (ActivityNotFoundException e) {
                            // The failure toast follows the same split as the MIME choice: the
                            // spreadsheet message is long and the image message short.
                            if (extension.equals("vnd.ms-excel") || extension.equals("xls")) {
                                Toast.makeText(brokerActivity, brokerActivity.getString(R.string.txt_no_xls_viewer_installed), Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(brokerActivity, brokerActivity.getString(R.string.txt_no_image_viewer_installed), Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                }
                // Reached after any launch attempt and for unmatched extensions too, so the dialog
                // closes whether the viewer opened, failed, or was never tried.
                addDialog.dismiss();
            }
            return;
            case 1: {

                // Kind 1. The dialog sits in a Kotlin ObjectRef, a mutable holder, so reading
                // element at tap time gets whatever dialog it holds then, even one assigned after
                // this listener was built.
                ObjectRef dialogKyc = (ObjectRef) this.host;
                final String reDirectUrl = this.value;
                final MfuOnboardingActivity mfuOnboardingActivity = (MfuOnboardingActivity) this.payload;
                final String mResultData = (String) this.extra;
                final String videoKycUrl = (String) this.extraObject;
                ((Dialog) dialogKyc.element).dismiss();
                // substringAfter returns the text after the first "?" or, when there is none, the
                // whole URL; after trimming it must equal "2" exactly. So a URL ending in "?2" and
                // a bare "2" both move the screen to step 1, while "?2&x=1" or "?3" do not.
                // KycActivity starts either way.
                if (Intrinsics.areEqual(kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.substringAfter(reDirectUrl, "?", reDirectUrl)).toString(), "2")) {
                    mfuOnboardingActivity.navigateToStep(1, mfuOnboardingActivity.stepBundle);
                }
                // KycActivity gets the result data, the activity's domain name, the KYC URL and
                // the redirect URL as string extras under these keys.
                Intent intent = new Intent(mfuOnboardingActivity, KycActivity.class);
                intent.putExtra("result", mResultData);
                intent.putExtra("domain_name", mfuOnboardingActivity.domainName);
                intent.putExtra("kyc_url", videoKycUrl);
                // Marks the launch as coming from the broker flow; kind 2 sets the same value and
                // the default case sets none.
                intent.putExtra("callFrom", "onboardFromBroker");
                intent.putExtra("redirect_url", reDirectUrl);
                mfuOnboardingActivity.startActivity(intent);
            }
            return;
            case 2: {

                // Kind 2 reads the slots in the first constructor's order: result data in value,
                // KYC URL in extra, redirect URL in extraObject.
                ObjectRef dialogKyc = (ObjectRef) this.host;
                BrokerNseOnBoardingActivity nseOnBoardingActivity = (BrokerNseOnBoardingActivity) this.payload;
                final String mResultData = this.value;
                final String videoKycUrl = (String) this.extra;
                final String reDirectUrl = (String) this.extraObject;

                ((Dialog) dialogKyc.element).dismiss();
                // Unlike kind 1, the move to step 1 here does not depend on the redirect URL, and
                // it runs before KycActivity starts.
                nseOnBoardingActivity.navigateToStep(1, nseOnBoardingActivity.resultBundle);
                Intent intent = new Intent(nseOnBoardingActivity, KycActivity.class);
                intent.putExtra("result", mResultData);
                intent.putExtra("domain_name", nseOnBoardingActivity.domainName);
                intent.putExtra("kyc_url", videoKycUrl);
                intent.putExtra("callFrom", "onboardFromBroker");
                intent.putExtra("redirect_url", reDirectUrl);
                nseOnBoardingActivity.startActivity(intent);
            }
            return;
            case 3: {

                // Kind 3 checks the popup fields in a fixed top-to-bottom order and stops at the
                // first one that fails, so the user sees one error at a time. The dialog is
                // dismissed only as the final step, so a failed check or an exception leaves it
                // open with the entered text.
                try {
                    // host is the fragment owning the popup, value is "add" or another form type,
                    // payload is the JSON nominee to fill, extra is an ObjectRef with the chosen
                    // ID proof type, and extraObject is the popup dialog.
                    NomineeFragment nomineeFragment = (NomineeFragment) host;
                    String type = value;
                    JSONObject obj = (JSONObject) payload;
                    ObjectRef mSelectedIdProofTypePos = (ObjectRef) extra;
                    AlertDialog dialog = (AlertDialog) extraObject;

                    NomineePopupBinding popUpBinding = nomineeFragment.popUpBinding;
                    // A null binding means the popup views were never set up. The Kotlin helper
                    // throws UninitializedPropertyAccessException naming the property, and the
                    // throw null after it only satisfies the compiler and is never reached.
                    if (popUpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }

                    // Each field check follows one pattern: show the message on that field's
                    // layout, post an EditableUiTask to the scroll view with that layout, and
                    // return. Posting runs the task from the view's message queue after this
                    // handler has finished rather than inside it.
                    if (AppUtils.textLength(popUpBinding.etNomineeName) == 0) {
                        FormErrors.showError(popUpBinding.tilNomineeName, "tilNomineeName", nomineeFragment, R.string.nominnee_name_error, "getString(...)", popUpBinding.tilNomineeName);
                        View scrollView = popUpBinding.scrollView;
                        TextInputLayout textInputLayout = popUpBinding.tilNomineeName;
                        scrollView.post(new EditableUiTask(scrollView, 5, textInputLayout));
                        return;
                    }
                    if (AppUtils.textLength(popUpBinding.etNomineeRelation) == 0) {
                        FormErrors.showError(popUpBinding.tilNomineeRelation, "tilNomineeRelation", nomineeFragment, R.string.nominnee_rel_error, "getString(...)", popUpBinding.tilNomineeRelation);
                        View scrollView2 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout2 = popUpBinding.tilNomineeRelation;
                        scrollView2.post(new EditableUiTask(scrollView2, 5, textInputLayout2));
                        return;
                    }
                    // The date of birth is held in a separate fragment field, not in the popup
                    // binding, so it needs its own null guard.
                    if (nomineeFragment.dobEditText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etNomineeDob");
                        throw null;
                    }
                    if (nomineeFragment.dobEditText.getText().toString().length() == 0) {
                        FormErrors.showError(popUpBinding.tilNomineeDob, "tilNomineeDob", nomineeFragment, R.string.nominnee_dob_error, "getString(...)", popUpBinding.tilNomineeDob);
                        View scrollView3 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout3 = popUpBinding.tilNomineeDob;
                        scrollView3.post(new EditableUiTask(scrollView3, 5, textInputLayout3));
                        return;
                    }
                    // The percent checks run in the order empty, then zero, then above 100, so
                    // only 1 to 100 gets through. Text that is not a whole number makes parseInt
                    // throw NumberFormatException, which leaves through the rethrow below with the
                    // dialog still open.
                    if (String.valueOf(popUpBinding.etNomineePercent.getText()).length() == 0) {
                        FormErrors.showError(popUpBinding.tilNomineePercent, "tilNomineePercent", nomineeFragment, R.string.nominnee_per_error, "getString(...)", popUpBinding.tilNomineePercent);
                        View scrollView4 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout4 = popUpBinding.tilNomineePercent;
                        scrollView4.post(new EditableUiTask(scrollView4, 5, textInputLayout4));
                        return;
                    }
                    if (Integer.parseInt(String.valueOf(popUpBinding.etNomineePercent.getText())) == 0) {
                        FormErrors.showError(popUpBinding.tilNomineePercent, "tilNomineePercent", nomineeFragment, R.string.nominee_per_zero_popup, "getString(...)", popUpBinding.tilNomineePercent);
                        View scrollView5 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout5 = popUpBinding.tilNomineePercent;
                        scrollView5.post(new EditableUiTask(scrollView5, 5, textInputLayout5));
                        return;
                    }
                    // Example: "150" passes the empty and zero checks and fails here with the same
                    // message used when the total exceeds 100.
                    if (Integer.parseInt(String.valueOf(popUpBinding.etNomineePercent.getText())) > 100) {
                        FormErrors.showError(popUpBinding.tilNomineePercent, "tilNomineePercent", nomineeFragment, R.string.nominee_popup, "getString(...)", popUpBinding.tilNomineePercent);
                        View scrollView6 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout6 = popUpBinding.tilNomineePercent;
                        scrollView6.post(new EditableUiTask(scrollView6, 5, textInputLayout6));
                        return;
                    }
                    if (AppUtils.textLength(popUpBinding.etNomineeEmail) == 0) {
                        FormErrors.showError(popUpBinding.tilNomineeEmail, "tilNomineeEmail", nomineeFragment, R.string.nominee_email_error, "getString(...)", popUpBinding.tilNomineeEmail);
                        View scrollView7 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout7 = popUpBinding.tilNomineeEmail;
                        scrollView7.post(new EditableUiTask(scrollView7, 5, textInputLayout7));
                        return;
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(String.valueOf(popUpBinding.etNomineeEmail.getText())).matches()) {
                        FormErrors.showError(popUpBinding.tilNomineeEmail, "tilNomineeEmail", nomineeFragment, R.string.person_details_error_email_invalid, "getString(...)", popUpBinding.tilNomineeEmail);
                        View scrollView8 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout8 = popUpBinding.tilNomineeEmail;
                        scrollView8.post(new EditableUiTask(scrollView8, 5, textInputLayout8));
                        return;
                    }

                    if (AppUtils.textLength(popUpBinding.etNomineeMobile) == 0) {
                        FormErrors.showError(popUpBinding.tilNomineeMobile, "tilNomineeMobile", nomineeFragment, R.string.nominee_mobile_error, "getString(...)", popUpBinding.tilNomineeMobile);
                        View scrollView9 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout9 = popUpBinding.tilNomineeMobile;
                        scrollView9.post(new EditableUiTask(scrollView9, 5, textInputLayout9));
                        return;
                    } else if (AppUtils.textLength(popUpBinding.etNomineeMobile) < 10) {
                        FormErrors.showError(popUpBinding.tilNomineeMobile, "tilNomineeMobile", nomineeFragment, R.string.person_details_error_mobile_invalid, "getString(...)", popUpBinding.tilNomineeMobile);
                        View scrollView10 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout10 = popUpBinding.tilNomineeMobile;
                        scrollView10.post(new EditableUiTask(scrollView10, 5, textInputLayout10));

                        return;
                    }

                    if (AppUtils.textLength(popUpBinding.etNomineeAddressLine1) == 0) {
                        FormErrors.showError(popUpBinding.tilNomineeAddressLine1, "tilNomineeAddressLine1", nomineeFragment, R.string.nominee_address_line_1_error, "getString(...)", popUpBinding.tilNomineeAddressLine1);
                        View scrollView11 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout11 = popUpBinding.tilNomineeAddressLine1;
                        scrollView11.post(new EditableUiTask(scrollView11, 5, textInputLayout11));

                        return;
                    }
                    if (AppUtils.textLength(popUpBinding.etNomineeCity) == 0) {
                        FormErrors.showError(popUpBinding.tilNomineeCity, "tilNomineeCity", nomineeFragment, R.string.nominee_city_error, "getString(...)", popUpBinding.tilNomineeCity);
                        View scrollView13 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout13 = popUpBinding.tilNomineeCity;
                        scrollView13.post(new EditableUiTask(scrollView13, 5, textInputLayout13));

                        return;
                    }
                    if (AppUtils.textLength(popUpBinding.etNomineePincode) == 0) {
                        FormErrors.showError(popUpBinding.tilNomineePincode, "tilNomineePincode", nomineeFragment, R.string.nominee_pincode_error, "getString(...)", popUpBinding.tilNomineePincode);
                        View scrollView14 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout14 = popUpBinding.tilNomineePincode;
                        scrollView14.post(new EditableUiTask(scrollView14, 5, textInputLayout14));

                        return;
                    } else if (AppUtils.textLength(popUpBinding.etNomineePincode) < 6) {
                        FormErrors.showError(popUpBinding.tilNomineePincode, "tilNomineePincode", nomineeFragment, R.string.nominee_pincode_length_error, "getString(...)", popUpBinding.tilNomineePincode);
                        View scrollView15 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout15 = popUpBinding.tilNomineePincode;
                        scrollView15.post(new EditableUiTask(scrollView15, 5, textInputLayout15));

                        return;
                    }
                    if (AppUtils.textLength(popUpBinding.etNomineeState) == 0) {
                        FormErrors.showError(popUpBinding.tilNomineeState, "tilNomineeState", nomineeFragment, R.string.nominee_State_error, "getString(...)", popUpBinding.tilNomineeState);
                        View scrollView16 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout16 = popUpBinding.tilNomineeState;
                        scrollView16.post(new EditableUiTask(scrollView16, 5, textInputLayout16));

                        return;
                    }
                    if (AppUtils.textLength(popUpBinding.etNomineeCountry) == 0) {
                        FormErrors.showError(popUpBinding.tilNomineeCountry, "tilNomineeCountry", nomineeFragment, R.string.nominee_country_error, "getString(...)", popUpBinding.tilNomineeCountry);
                        View scrollView17 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout17 = popUpBinding.tilNomineeCountry;
                        scrollView17.post(new EditableUiTask(scrollView17, 5, textInputLayout17));

                        return;
                    }
                    // This field holds the chosen proof type; the number field for that type is
                    // checked next, selected by visibility.
                    if (AppUtils.textLength(popUpBinding.etIdProof) == 0) {
                        FormErrors.showError(popUpBinding.tilIdProof, "tilIdProof", nomineeFragment, R.string.nominnee_id_proof_error, "getString(...)", popUpBinding.tilIdProof);
                        View scrollView18 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout18 = popUpBinding.tilIdProof;
                        scrollView18.post(new EditableUiTask(scrollView18, 5, textInputLayout18));

                        return;
                    }
                    // The ID proof number checks apply only to inputs whose layout is visible, so
                    // the proof type chosen in the popup decides what is required. Hidden fields
                    // are skipped even when empty.
                    if (popUpBinding.tilNomineePanProof.getVisibility() == View.VISIBLE && AppUtils.textLength(popUpBinding.etNomineePanProof) == 0) {
                        FormErrors.showError(popUpBinding.tilNomineePanProof, "tilNomineePanProof", nomineeFragment, R.string.nominee_pan_error, "getString(...)", popUpBinding.tilNomineePanProof);
                        View scrollView19 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout19 = popUpBinding.tilNomineePanProof;
                        scrollView19.post(new EditableUiTask(scrollView19, 5, textInputLayout19));
                        return;
                    } else if (popUpBinding.tilNomineePanProof.getVisibility() == View.VISIBLE && AppUtils.textLength(popUpBinding.etNomineePanProof) < 10) {
                        FormErrors.showError(popUpBinding.tilNomineePanProof, "tilNomineePanProof", nomineeFragment, R.string.person_details_error_pan_invalid, "getString(...)", popUpBinding.tilNomineePanProof);
                        View scrollView20 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout20 = popUpBinding.tilNomineePanProof;
                        scrollView20.post(new EditableUiTask(scrollView20, 5, textInputLayout20));
                        return;
                    }

                    // The zero test is already covered by the under-4 test, so this condition
                    // rejects an empty value and, for example, "123", while "1234" passes.
                    if (popUpBinding.tilNomineeAadhaarProof.getVisibility() == View.VISIBLE && (AppUtils.textLength(popUpBinding.etNomineeAadhaarProof) == 0 || AppUtils.textLength(popUpBinding.etNomineeAadhaarProof) < 4)) {
                        FormErrors.showError(popUpBinding.tilNomineeAadhaarProof, "tilNomineeAadhaarProof", nomineeFragment, R.string.nominee_aadhaar_proof_error, "getString(...)", popUpBinding.tilNomineeAadhaarProof);
                        View scrollView21 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout21 = popUpBinding.tilNomineeAadhaarProof;
                        scrollView21.post(new EditableUiTask(scrollView21, 5, textInputLayout21));
                        return;
                    }
                    // The DL and passport fields only need to be non-empty when visible; no length
                    // rule applies to them.
                    if (popUpBinding.tilNomineeDLProof.getVisibility() == View.VISIBLE && AppUtils.textLength(popUpBinding.etNomineeDLProof) == 0) {
                        FormErrors.showError(popUpBinding.tilNomineeDLProof, "tilNomineeDLProof", nomineeFragment, R.string.nominee_DL_error, "getString(...)", popUpBinding.tilNomineeDLProof);
                        View scrollView22 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout22 = popUpBinding.tilNomineeDLProof;
                        scrollView22.post(new EditableUiTask(scrollView22, 5, textInputLayout22));
                        return;
                    }
                    if (popUpBinding.tilNomineePassportProof.getVisibility() == View.VISIBLE && AppUtils.textLength(popUpBinding.etNomineePassportProof) == 0) {
                        FormErrors.showError(popUpBinding.tilNomineePassportProof, "tilNomineePassportProof", nomineeFragment, R.string.nominee_passport_error, "getString(...)", popUpBinding.tilNomineePassportProof);
                        View scrollView23 = popUpBinding.scrollView;
                        TextInputLayout textInputLayout23 = popUpBinding.tilNomineePassportProof;
                        scrollView23.post(new EditableUiTask(scrollView23, 5, textInputLayout23));
                        return;

                    }


                    // Guardian checks run only when the minor box is ticked, and they set the
                    // error directly on the layout without the scroll task that the checks above
                    // post.
                    if (popUpBinding.cbMinor.isChecked() && String.valueOf(popUpBinding.etGuardianName.getText()).length() == 0) {
                        InputLayouts.setError(popUpBinding.tilGuardianName, nomineeFragment.getString(R.string.nominnee_guard_error));
                        return;
                    }
                    // Guardian PAN is optional: empty passes, 10 or more characters pass, and 1 to
                    // 9 characters fail.
                    if (popUpBinding.cbMinor.isChecked() && String.valueOf(popUpBinding.etGuardianPan.getText()).length() > 0 && String.valueOf(popUpBinding.etGuardianPan.getText()).length() < 10) {
                        InputLayouts.setError(popUpBinding.tilGuardianPan, nomineeFragment.getString(R.string.person_details_error_guard_pan));
                        return;
                    }
                    if (popUpBinding.cbMinor.isChecked() && AppUtils.textLength(popUpBinding.etGuardianRelation) == 0) {
                        InputLayouts.setError(popUpBinding.tilGuardianRelation, nomineeFragment.getString(R.string.please_select_guardian_relation));
                        return;
                    }

                    // The reset is required because selectedIndex is reused as the percent
                    // accumulator; without it the total from an earlier save attempt would be
                    // added again.
                    nomineeFragment.selectedIndex = 0;

                    NomineeFragment.NomineeAdapter adapter = nomineeFragment.nomineeAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                        throw null;
                    }
                    ArrayList<JSONObject> nominees = adapter.nominees;
                    // A null list throws here. Size is read once, so the loop relies on the list
                    // not changing while it sums.
                    Intrinsics.checkNotNull(nominees);
                    int size = nominees.size();
                    for (int index = 0; index < size; index++) {
                        ArrayList<JSONObject> currentNominees = adapter.nominees;
                        JSONObject nominee = currentNominees != null ? currentNominees.get(index) : null;
                        // selectedIndex doubles as a running total of percent. Existing nominees
                        // are summed; for any type other than "add" the nominee being edited
                        // (obj) counts as 0, since its entered value is added below. optInt gives
                        // 0 for an entry with no "percent".
                        nomineeFragment.selectedIndex = ((Intrinsics.areEqual(type, "add") || nominee != obj) ? nominee.optInt("percent") : 0) + (nomineeFragment.selectedIndex);
                    }
                    // Worked example: with existing nominees at 40 and 30, type "add" and 40
                    // entered, the total is 110, so the save is refused. Editing the nominee at 30
                    // to 40 totals 80 and passes. selectedIndex keeps this total after the method
                    // returns, even when the check fails.
                    int parseInt = nomineeFragment.selectedIndex + Integer.parseInt(String.valueOf(popUpBinding.etNomineePercent.getText()));
                    nomineeFragment.selectedIndex = parseInt;
                    // An over-limit total shows the above-100 text through showMessage rather than
                    // as a field error, and the popup stays open.
                    if (parseInt > 100) {
                        String string = nomineeFragment.getString(R.string.nominee_popup);
                        nomineeFragment.showMessage(string);
                        return;
                    }

                    // From here the form is valid and the total is at most 100, so values are
                    // written into obj in place; a null obj throws NullPointerException here
                    // before anything is written.
                    Intrinsics.checkNotNull(obj);

                    AppUtils.putTrimmedText(popUpBinding.etNomineeName, obj, "name");
                    // guardianPan is written whether or not the minor box is ticked.
                    AppUtils.putTrimmedText(popUpBinding.etGuardianPan, obj, "guardianPan");
                    obj.put("relation", kotlin.text.StringsKt.trim(popUpBinding.etNomineeRelation.getText().toString()).toString());
                    AppUtils.putTrimmedText(popUpBinding.etNomineePercent, obj, "percent");
                    obj.put("dob", kotlin.text.StringsKt.trim(nomineeFragment.dobEditText.getText().toString()).toString());
                    AppUtils.putTrimmedText(popUpBinding.etNomineeEmail, obj, "email");
                    AppUtils.putTrimmedText(popUpBinding.etNomineeMobile, obj, "mobile");
                    AppUtils.putTrimmedText(popUpBinding.etNomineeAddressLine1, obj, "address1");
                    AppUtils.putTrimmedText(popUpBinding.etNomineeAddressLine2, obj, "address2");
                    AppUtils.putTrimmedText(popUpBinding.etNomineeAddressLine3, obj, "address3");
                    AppUtils.putTrimmedText(popUpBinding.etNomineeCity, obj, "city");
                    AppUtils.putTrimmedText(popUpBinding.etNomineePincode, obj, "pincode");
                    // State and country are stored as the values these fragment maps hold for the
                    // trimmed display text, not as the text itself; each lookup uses exactly that
                    // trimmed string as the key.
                    obj.put("state", nomineeFragment.fieldValues.get(kotlin.text.StringsKt.trim(popUpBinding.etNomineeState.getText().toString()).toString()));
                    obj.put("country", nomineeFragment.fieldErrors.get(kotlin.text.StringsKt.trim(popUpBinding.etNomineeCountry.getText().toString()).toString()));
                    // identityType gets the raw selected value from the holder, and the branch
                    // below reads the same value to choose which number field to save.
                    obj.put("identityType", mSelectedIdProofTypePos.element);

                    String idProofType = (String) mSelectedIdProofTypePos.element;
                    if (idProofType != null) {
                        // The hash tests are the single-character hashes of "1" to "4" (49 to 52),
                        // each confirmed with equals: "1" takes the PAN field, "2" Aadhaar, "3" DL
                        // and "4" passport. Any other value, or null, writes no identityNo, so obj
                        // keeps whatever it already held.
                        int hashCode = idProofType.hashCode();
                        if (hashCode != 49) {
                            if (hashCode != 50) {
                                if (hashCode != 51) {
                                    if (hashCode == 52 && idProofType.equals("4")) {
                                        AppUtils.putTrimmedText(popUpBinding.etNomineePassportProof, obj, "identityNo");
                                    }
                                } else if (idProofType.equals("3")) {
                                    AppUtils.putTrimmedText(popUpBinding.etNomineeDLProof, obj, "identityNo");
                                }
                            } else if (idProofType.equals("2")) {
                                AppUtils.putTrimmedText(popUpBinding.etNomineeAadhaarProof, obj, "identityNo");
                            }
                        } else if (idProofType.equals("1")) {
                            AppUtils.putTrimmedText(popUpBinding.etNomineePanProof, obj, "identityNo");
                        }
                    }
                    // Minor nominees get type "Y", the guardian name and the fragment's stored
                    // guardian relation; otherwise type is "N" and guardianName is blanked. The
                    // shared put below writes only one key, so a non-minor save leaves any
                    // existing guardianRelation in obj as it was.
                    String guardianValue;
                    String guardianKey;
                    if (popUpBinding.cbMinor.isChecked()) {
                        obj.put("type", "Y");
                        AppUtils.putTrimmedText(popUpBinding.etGuardianName, obj, "guardianName");
                        guardianValue = nomineeFragment.guardianRelation;
                        guardianKey = "guardianRelation";
                    } else {
                        obj.put("type", "N");
                        guardianValue = "";
                        guardianKey = "guardianName";
                    }
                    obj.put(guardianKey, guardianValue);
                    FragmentNomineeBinding fragmentBinding = nomineeFragment.binding;
                    if (fragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Shows the list container so that the saved nominee is on screen.
                    fragmentBinding.nomineeListContainer.setVisibility(View.VISIBLE);
                    RecyclerView.Adapter<?> nomineeListAdapter = nomineeFragment.nomineeAdapter;
                    if (nomineeListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                        throw null;
                    }
                    // A full refresh redraws every row, so when obj is one of the adapter's
                    // entries its new values appear without item-level notifications.
                    nomineeListAdapter.notifyDataSetChanged();
                    dialog.dismiss();

                } catch (Throwable th) {
                    // The catch lets a checked JSONException from put leave onClick, which cannot
                    // declare it; nothing is swallowed, and every throwable passes through
                    // unchanged.
                    throw rethrow(th);
                }
            }
            return;
            default: {

                // Any kind other than 0 to 3 lands here and reads the slots as kind 2 does, but
                // with OnBoardingActivity as the host activity.
                ObjectRef dialogRef = (ObjectRef) this.host;
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.payload;
                final String mResultData = this.value;
                final String videoKycUrl = (String) this.extra;
                final String reDirectUrl = (String) this.extraObject;

                ((Dialog) dialogRef.element).dismiss();
                // Moves this activity to step 1 with its mBundle before KycActivity starts, as
                // kind 2 does with navigateToStep.
                onBoardingActivity.openStep(1, onBoardingActivity.mBundle);
                Intent intent = new Intent(onBoardingActivity, KycActivity.class);
                intent.putExtra("result", mResultData);
                intent.putExtra("domain_name", onBoardingActivity.domainName);
                intent.putExtra("kyc_url", videoKycUrl);
                // No callFrom extra is set here, so KycActivity receives only these four values.
                intent.putExtra("redirect_url", reDirectUrl);
                onBoardingActivity.startActivity(intent);
            }
            return;
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is. The RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
