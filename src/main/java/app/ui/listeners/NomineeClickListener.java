/*
 * Dispatches one click to one of four handlers chosen by caseId, casting target, payload and
 * helper to that handler's types. Case 0 opens a date picker for a nominee fragment's from date.
 * Case 1 submits a mandate from the form activity and closes its dialog. Case 2 stops two
 * countdown timers and moves to the mandate list. Any other id validates BankFragment's nominee
 * form field by field and stops at the first error it shows. It then checks the nominee count and
 * percentage total before adding a new entry to nomineeList, or replacing the one being edited,
 * and refreshing the adapter.
 */
package app.ui.listeners;

import app.util.AppUtils;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;


import com.tvs.allwinfinance.R;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import app.onboarding.BankFragment;

import org.json.JSONObject;

import databinding.DialogBinding;
import app.databinding.ItemDialogBinding;

import app.net.DateUtilsKt;
import app.common.AppConstants;

public final class NomineeClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 have their own cases. Every other value, negative ones included, falls to
     * the nominee-form default.
     */
    public final int caseId;
    /**
     * Meaning depends on caseId. target is the fragment, form activity or first timer. payload is
     * the date format, mandate data string, second timer or output date format. helper is the
     * binding, dialog, form activity or input date format.
     */
    public final Object target;
    public final Object payload;
    public final Object helper;

    /**
     * Stores the three objects untyped. Their types are checked only when onClick casts them, so a
     * mismatch between caseId and arguments shows up as a ClassCastException at click time, not
     * here.
     */
    public NomineeClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.target = obj;
        this.payload = obj2;
        this.helper = obj3;
    }

    @Override
    public final void onClick(View view) {
        // Set only by the two rejections near the end of the default case and then shown with
        // showAlert. Every other path returns before it would be read.
        String message;
        // One list entry's share while totalPercentage is summed. Entries carrying updateObject
        // count as 0.
        int percentage;
        // The whole switch runs inside one try. The catch rethrows the same Throwable object
        // without wrapping it, so callers see its original type and stack trace.
        try {
            switch (this.caseId) {
                case 0:

                    // The casts run before the null checks. A wrong type fails with
                    // ClassCastException, while a null fails in checkNotNullParameter, which names
                    // the captured variable.
                    NomineeFragment nomineeFragment = (NomineeFragment) target;
                    SimpleDateFormat dateFormat = (SimpleDateFormat) payload;
                    DialogBinding mBinding = (DialogBinding) helper;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateFormat, "$dateFormat");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mBinding, "$mBinding");
                    BrokerActivity brokerActivity = nomineeFragment.brokerActivity;
                    if (brokerActivity != null) {
                        // Nothing happens without a broker activity. null comes first here and
                        // fromDate last, the reverse of MandateDialogListener's to-date picker.
                        // FromDateCallback gets the binding and fragment.
                        DateUtilsKt.showDatePicker(brokerActivity, null, nomineeFragment.toDate, nomineeFragment.fromDate, dateFormat, null, new FromDateCallback(mBinding, nomineeFragment));
                        return;
                    }
                    return;
                case 1:

                    // The AlertDialog is held as a plain Dialog because only dismiss is called on
                    // it.
                    BseMandateFormActivity bseMandateFormActivity = (BseMandateFormActivity) target;
                    String data = (String) payload;
                    Dialog alertDialog = (AlertDialog) helper;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseMandateFormActivity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$data");
                    // mandateType must be non-null or equals throws. The comparison is
                    // case-sensitive, so only exactly "nach" reaches submitNachMandate, which is
                    // the only call that receives the data string and true.
                    if (bseMandateFormActivity.mandateType.equals("nach")) {
                        bseMandateFormActivity.submitNachMandate(bseMandateFormActivity.selectedMandate, data, true);
                    } else {
                        bseMandateFormActivity.submitMandate();
                    }
                    // Runs after either submit call returns. If either throws, the dialog stays
                    // open.
                    alertDialog.dismiss();
                    return;
                case 2:

                    // target is countDownTimer2 and payload is countDownTimer. Their order only
                    // decides which is cancelled first.
                    CountDownTimer countDownTimer2 = (CountDownTimer) target;
                    CountDownTimer countDownTimer = (CountDownTimer) payload;
                    BseMandateFormActivity bseMandateFormActivity2 = (BseMandateFormActivity) helper;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countDownTimer2, "$countDownTimer2");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countDownTimer, "$countDownTimer");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseMandateFormActivity2, "this$0");
                    // Both timers are cancelled before navigating, so neither keeps ticking or
                    // reaches onFinish after this activity finishes.
                    countDownTimer2.cancel();
                    countDownTimer.cancel();
                    Intent intent = new Intent(bseMandateFormActivity2, MandateListActivity.class);
                    JSONObject json = bseMandateFormActivity2.mJSONObject;
                    // If mJSONObject is null, the throw comes after both timers were already
                    // cancelled, so the screen stays with its timers stopped and no navigation
                    // happens.
                    if (json != null) {
                        intent.putExtra("result", json.toString());
                        intent.putExtra("fromNavigationPoint", "profile");
                        bseMandateFormActivity2.startActivity(intent);
                        bseMandateFormActivity2.finish();
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                default:
                    // payload (sdf2) formats the stored dates and helper (sdf) parses what was
                    // typed. Swapping them at construction would swap the parse and output
                    // patterns.
                    BankFragment bankFragment = (BankFragment) target;
                    DateFormat sdf2 = (SimpleDateFormat) payload;
                    DateFormat sdf = (SimpleDateFormat) helper;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankFragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdf2, "$sdf2");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdf, "$sdf");
                    // binding is re-read before every use, and a null value throws
                    // UninitializedPropertyAccessException, so this branch needs the fragment's
                    // view binding to be set for the whole click.
                    ItemDialogBinding itemDialogBinding = bankFragment.binding;
                    if (itemDialogBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Each error label is set to 4, View.INVISIBLE, before validation. Messages
                    // from an earlier attempt disappear, but their space stays reserved, so the
                    // layout does not shift.
                    itemDialogBinding.nomineeNameError.setVisibility(4);
                    ItemDialogBinding itemDialogBinding2 = bankFragment.binding;
                    if (itemDialogBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    itemDialogBinding2.relationError.setVisibility(4);
                    ItemDialogBinding itemDialogBinding3 = bankFragment.binding;
                    if (itemDialogBinding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    itemDialogBinding3.percentageError.setVisibility(4);
                    ItemDialogBinding itemDialogBinding4 = bankFragment.binding;
                    if (itemDialogBinding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    itemDialogBinding4.guardianDobError.setVisibility(4);
                    ItemDialogBinding itemDialogBinding5 = bankFragment.binding;
                    if (itemDialogBinding5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    itemDialogBinding5.guardianNameError.setVisibility(4);
                    ItemDialogBinding itemDialogBinding6 = bankFragment.binding;
                    if (itemDialogBinding6 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    itemDialogBinding6.dobError.setVisibility(4);
                    ItemDialogBinding itemDialogBinding7 = bankFragment.binding;
                    if (itemDialogBinding7 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    itemDialogBinding7.guardianRelationError.setVisibility(4);
                    ItemDialogBinding itemDialogBinding8 = bankFragment.binding;
                    if (itemDialogBinding8 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Checks run in a fixed order: name, relation, percentage, its range, date of
                    // birth, then the guardian fields when checkBox is checked. The first failure
                    // sets its text, makes it visible with 0, View.VISIBLE, and returns, so at
                    // most one error shows per click.
                    if (AppUtils.textEquals(itemDialogBinding8.nomineeName, "")) {
                        ItemDialogBinding itemDialogBinding9 = bankFragment.binding;
                        if (itemDialogBinding9 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Error text comes from string resources through requireContext, which
                        // throws IllegalStateException if the fragment is not attached when the
                        // click arrives.
                        itemDialogBinding9.nomineeNameError.setText(bankFragment.requireContext().getString(R.string.nominnee_name_error));
                        ItemDialogBinding itemDialogBinding10 = bankFragment.binding;
                        if (itemDialogBinding10 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        itemDialogBinding10.nomineeNameError.setVisibility(0);
                        return;
                    }
                    ItemDialogBinding itemDialogBinding11 = bankFragment.binding;
                    if (itemDialogBinding11 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (AppUtils.textEquals(itemDialogBinding11.acNomineeRelation, "")) {
                        ItemDialogBinding itemDialogBinding12 = bankFragment.binding;
                        if (itemDialogBinding12 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Passing here only means the relation text is not empty. Saving still
                        // requires the trimmed text to be found in RELATION_LABELS.
                        itemDialogBinding12.relationError.setText(bankFragment.requireContext().getString(R.string.nominnee_rel_error));
                        ItemDialogBinding itemDialogBinding13 = bankFragment.binding;
                        if (itemDialogBinding13 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        itemDialogBinding13.relationError.setVisibility(0);
                        return;
                    }
                    ItemDialogBinding itemDialogBinding14 = bankFragment.binding;
                    if (itemDialogBinding14 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (AppUtils.textEquals(itemDialogBinding14.percentage, "")) {
                        ItemDialogBinding itemDialogBinding15 = bankFragment.binding;
                        if (itemDialogBinding15 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        itemDialogBinding15.percentageError.setText(bankFragment.requireContext().getString(R.string.nominnee_per_error));
                        ItemDialogBinding itemDialogBinding16 = bankFragment.binding;
                        if (itemDialogBinding16 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        itemDialogBinding16.percentageError.setVisibility(0);
                        return;
                    }
                    ItemDialogBinding itemDialogBinding17 = bankFragment.binding;
                    if (itemDialogBinding17 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // parseInt runs only after the empty check has passed. Text that is not a
                    // plain integer, such as "12.5", throws NumberFormatException, which leaves
                    // through the catch. 101 is rejected here while 100 passes, and this check
                    // alone does not reject negative values.
                    if (Integer.parseInt(String.valueOf(itemDialogBinding17.percentage.getText())) > 100) {
                        ItemDialogBinding itemDialogBinding18 = bankFragment.binding;
                        if (itemDialogBinding18 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The over-100 message reuses nominee_popup, the same resource shown by
                        // showAlert when the combined total is rejected.
                        itemDialogBinding18.percentageError.setText(bankFragment.requireContext().getString(R.string.nominee_popup));
                        ItemDialogBinding itemDialogBinding19 = bankFragment.binding;
                        if (itemDialogBinding19 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        itemDialogBinding19.percentageError.setVisibility(0);
                        return;
                    }
                    ItemDialogBinding itemDialogBinding20 = bankFragment.binding;
                    if (itemDialogBinding20 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The nominee's date of birth is required whether or not a guardian is given.
                    // Its error uses nominnee_dob_error2, while the guardian's uses
                    // nominnee_dob_error.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(itemDialogBinding20.dobInput.getText().toString(), "")) {
                        ItemDialogBinding itemDialogBinding21 = bankFragment.binding;
                        if (itemDialogBinding21 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        itemDialogBinding21.dobError.setText(bankFragment.requireContext().getString(R.string.nominnee_dob_error2));
                        ItemDialogBinding itemDialogBinding22 = bankFragment.binding;
                        if (itemDialogBinding22 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        itemDialogBinding22.dobError.setVisibility(0);
                        return;
                    }
                    ItemDialogBinding itemDialogBinding23 = bankFragment.binding;
                    if (itemDialogBinding23 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Each of the three guardian checks tests checkBox again. With it unchecked,
                    // every guardian field is skipped and no guardian error can show.
                    if (itemDialogBinding23.checkBox.isChecked()) {
                        ItemDialogBinding itemDialogBinding24 = bankFragment.binding;
                        if (itemDialogBinding24 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(itemDialogBinding24.guardianDob.getText().toString(), "")) {
                            ItemDialogBinding itemDialogBinding25 = bankFragment.binding;
                            if (itemDialogBinding25 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            itemDialogBinding25.guardianDobError.setText(bankFragment.requireContext().getString(R.string.nominnee_dob_error));
                            ItemDialogBinding itemDialogBinding26 = bankFragment.binding;
                            if (itemDialogBinding26 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            itemDialogBinding26.guardianDobError.setVisibility(0);
                            return;
                        }
                    }
                    ItemDialogBinding itemDialogBinding27 = bankFragment.binding;
                    if (itemDialogBinding27 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (itemDialogBinding27.checkBox.isChecked()) {
                        ItemDialogBinding itemDialogBinding28 = bankFragment.binding;
                        if (itemDialogBinding28 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (AppUtils.textEquals(itemDialogBinding28.guardianName, "")) {
                            ItemDialogBinding itemDialogBinding29 = bankFragment.binding;
                            if (itemDialogBinding29 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            itemDialogBinding29.guardianNameError.setText(bankFragment.requireContext().getString(R.string.nominnee_guard_error));
                            ItemDialogBinding itemDialogBinding30 = bankFragment.binding;
                            if (itemDialogBinding30 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            itemDialogBinding30.guardianNameError.setVisibility(0);
                            return;
                        }
                    }
                    ItemDialogBinding itemDialogBinding31 = bankFragment.binding;
                    if (itemDialogBinding31 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (itemDialogBinding31.checkBox.isChecked()) {
                        ItemDialogBinding itemDialogBinding32 = bankFragment.binding;
                        if (itemDialogBinding32 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The spinner's selected item must not render as an empty string. If
                        // nothing is selected, getSelectedItem returns null and toString throws
                        // NullPointerException.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(itemDialogBinding32.guardianRelationSpinner.getSelectedItem().toString(), "")) {
                            ItemDialogBinding itemDialogBinding33 = bankFragment.binding;
                            if (itemDialogBinding33 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            itemDialogBinding33.guardianRelationError.setText(bankFragment.requireContext().getString(R.string.nominnee_guard_relation_error));
                            ItemDialogBinding itemDialogBinding34 = bankFragment.binding;
                            if (itemDialogBinding34 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            itemDialogBinding34.guardianRelationError.setVisibility(0);
                            return;
                        }
                    }
                    // The limit applies only to new entries, so an existing entry can still be
                    // edited once three entries exist.
                    if (bankFragment.nomineeList.size() >= 3 && !bankFragment.editingNominee.has("nomineeName")) {
                        // Example: with three entries in nomineeList and editingNominee lacking
                        // nomineeName, adding a fourth is refused with nominee_limit and the list
                        // is left as it was.
                        message = bankFragment.getString(R.string.nominee_limit);
                    } else {
                        // totalPercentage is rebuilt from zero on each click, so it reflects the
                        // list as it is now. Entries with updateObject add 0, and the edit path
                        // strips that key from editingNominee before re-adding it. So the form's
                        // value replaces the marked entry's old share instead of being counted
                        // twice.
                        bankFragment.totalPercentage = 0;
                        int size = bankFragment.nomineeList.size();
                        for (int index = 0; index < size; index++) {
                            Object item = bankFragment.nomineeList.get(index);
                            // A null element fails checkNotNullExpressionValue, and a
                            // non-JSONObject element fails the cast. Either way the click ends in
                            // an exception.
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                            JSONObject entry = (JSONObject) item;
                            if (!entry.has("updateObject")) {
                                percentage = entry.optInt("percentage");
                            } else {
                                percentage = 0;
                            }
                            bankFragment.totalPercentage += percentage;
                        }
                        ItemDialogBinding itemDialogBinding35 = bankFragment.binding;
                        if (itemDialogBinding35 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The form's percentage is parsed again and added to the sum. Example:
                        // entries 50 and 30, one of them marked updateObject at 30, plus a form
                        // value of 50 give 50 + 0 + 50 = 100.
                        int parseInt = Integer.parseInt(String.valueOf(itemDialogBinding35.percentage.getText()));
                        bankFragment.totalPercentage += parseInt;
                        // A total above 100 is always rejected. When the list already holds
                        // exactly two entries, a total below 100 is rejected too, so with two
                        // entries the sum must be exactly 100. Example: entries 30 and 30 plus a
                        // form 30 gives 90 and is refused, while one entry of 30 plus a form 30
                        // gives 60 and is accepted.
                        if ((bankFragment.nomineeList.size() == 2 && bankFragment.totalPercentage > 100) || ((bankFragment.nomineeList.size() == 2 && bankFragment.totalPercentage < 100) || bankFragment.totalPercentage > 100)) {
                            message = bankFragment.getString(R.string.nominee_popup);
                        } else {
                            BankFragment.BankListAdapter adapter;
                            if (bankFragment.editingNominee.has("nomineeName")) {
                                // The form's values are written into editingNominee in place, so
                                // any key this branch never writes keeps its earlier value.
                                JSONObject editingNominee = bankFragment.editingNominee;
                                ItemDialogBinding itemDialogBinding36 = bankFragment.binding;
                                if (itemDialogBinding36 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AppUtils.putTrimmedText(itemDialogBinding36.nomineeName, editingNominee, "nomineeName");
                                String[] relationCodes = AppConstants.RELATION_CODES;
                                String[] relationNames = AppConstants.RELATION_LABELS;
                                ItemDialogBinding itemDialogBinding37 = bankFragment.binding;
                                if (itemDialogBinding37 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The trimmed relation label is looked up in RELATION_LABELS, and
                                // the code at the same index in RELATION_CODES is stored, so the
                                // two arrays must stay parallel. A label that is not found gives
                                // index -1 and an ArrayIndexOutOfBoundsException.
                                String relation = relationCodes[kotlin.collections.ArraysKt.indexOf(relationNames, kotlin.text.StringsKt.trim(itemDialogBinding37.acNomineeRelation.getText().toString()).toString())];
                                bankFragment.editingNominee.put("relation", relation);
                                JSONObject editingNominee2 = bankFragment.editingNominee;
                                ItemDialogBinding itemDialogBinding38 = bankFragment.binding;
                                if (itemDialogBinding38 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AppUtils.putTrimmedText(itemDialogBinding38.percentage, editingNominee2, "percentage");
                                ItemDialogBinding itemDialogBinding39 = bankFragment.binding;
                                if (itemDialogBinding39 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The date of birth is parsed with the input format and
                                // reformatted with the output format. Text sdf cannot parse throws
                                // ParseException through the catch after the earlier puts have
                                // already changed editingNominee, while nomineeList is still
                                // untouched.
                                String dob = sdf2.format(sdf.parse(kotlin.text.StringsKt.trim(itemDialogBinding39.dobInput.getText().toString()).toString()));
                                bankFragment.editingNominee.put("dob", dob);
                                ItemDialogBinding itemDialogBinding40 = bankFragment.binding;
                                if (itemDialogBinding40 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (itemDialogBinding40.checkBox.isChecked()) {
                                    ItemDialogBinding itemDialogBinding41 = bankFragment.binding;
                                    if (itemDialogBinding41 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    String guardianDob = sdf2.format(sdf.parse(kotlin.text.StringsKt.trim(itemDialogBinding41.guardianDob.getText().toString()).toString()));
                                    bankFragment.editingNominee.put("guardianDob", guardianDob);
                                    JSONObject editingNominee3 = bankFragment.editingNominee;
                                    ItemDialogBinding itemDialogBinding42 = bankFragment.binding;
                                    if (itemDialogBinding42 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    AppUtils.putTrimmedText(itemDialogBinding42.guardianName, editingNominee3, "guardianName");
                                    String[] guardianRelationCodes = AppConstants.GUARDIAN_RELATION_CODES;
                                    ItemDialogBinding itemDialogBinding43 = bankFragment.binding;
                                    if (itemDialogBinding43 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Unlike the nominee relation, the guardian relation uses the
                                    // spinner's position as a direct index into
                                    // GUARDIAN_RELATION_CODES, so the spinner's entries must line
                                    // up with that array by position.
                                    String guardianRelation = guardianRelationCodes[itemDialogBinding43.guardianRelationSpinner.getSelectedItemPosition()];
                                    bankFragment.editingNominee.put("guardianRelation", guardianRelation);
                                } else {
                                    // Unchecking the guardian box drops any guardian keys left
                                    // from an earlier save, so none remain in the stored entry.
                                    bankFragment.editingNominee.remove("guardianDob");
                                    bankFragment.editingNominee.remove("guardianName");
                                    bankFragment.editingNominee.remove("guardianRelation");
                                }
                                // The old element editingItem is removed and editingNominee is
                                // appended, so an edited nominee moves to the end of the list.
                                // Stripping updateObject makes later sums count its percentage
                                // again.
                                bankFragment.nomineeList.remove(bankFragment.editingItem);
                                bankFragment.editingNominee.remove("updateObject");
                                bankFragment.nomineeList.add(bankFragment.editingNominee);
                                // An empty object puts the next save back on the add path, where
                                // the three-entry limit applies again.
                                bankFragment.editingNominee = new JSONObject();
                                // The adapter must already be initialized, or the edit is saved to
                                // the list but the exception stops the adapter refresh and
                                // resetForm.
                                BankFragment.BankListAdapter adapter2 = bankFragment.mbankListAdapter;
                                if (adapter2 != null) {
                                    adapter = adapter2;
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                                    throw null;
                                }
                            } else {
                                // A fresh object is built for each add, so nothing from an earlier
                                // entry carries over.
                                JSONObject nominee = new JSONObject();
                                ItemDialogBinding itemDialogBinding44 = bankFragment.binding;
                                if (itemDialogBinding44 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AppUtils.putTrimmedText(itemDialogBinding44.nomineeName, nominee, "nomineeName");
                                String[] relationCodes2 = AppConstants.RELATION_CODES;
                                String[] relationNames2 = AppConstants.RELATION_LABELS;
                                ItemDialogBinding itemDialogBinding45 = bankFragment.binding;
                                if (itemDialogBinding45 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                nominee.put("relation", relationCodes2[kotlin.collections.ArraysKt.indexOf(relationNames2, kotlin.text.StringsKt.trim(itemDialogBinding45.acNomineeRelation.getText().toString()).toString())]);
                                ItemDialogBinding itemDialogBinding46 = bankFragment.binding;
                                if (itemDialogBinding46 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AppUtils.putTrimmedText(itemDialogBinding46.percentage, nominee, "percentage");
                                ItemDialogBinding itemDialogBinding47 = bankFragment.binding;
                                if (itemDialogBinding47 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // A date that fails to parse here, or in the guardian date below,
                                // throws before the add, so nomineeList is left unchanged.
                                nominee.put("dob", sdf2.format(sdf.parse(kotlin.text.StringsKt.trim(itemDialogBinding47.dobInput.getText().toString()).toString())));
                                ItemDialogBinding itemDialogBinding48 = bankFragment.binding;
                                if (itemDialogBinding48 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (itemDialogBinding48.checkBox.isChecked()) {
                                    ItemDialogBinding itemDialogBinding49 = bankFragment.binding;
                                    if (itemDialogBinding49 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    nominee.put("guardianDob", sdf2.format(sdf.parse(kotlin.text.StringsKt.trim(itemDialogBinding49.guardianDob.getText().toString()).toString())));
                                    ItemDialogBinding itemDialogBinding50 = bankFragment.binding;
                                    if (itemDialogBinding50 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    AppUtils.putTrimmedText(itemDialogBinding50.guardianName, nominee, "guardianName");
                                    String[] guardianRelationCodes2 = AppConstants.GUARDIAN_RELATION_CODES;
                                    ItemDialogBinding itemDialogBinding51 = bankFragment.binding;
                                    if (itemDialogBinding51 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    nominee.put("guardianRelation", guardianRelationCodes2[itemDialogBinding51.guardianRelationSpinner.getSelectedItemPosition()]);
                                } else {
                                    nominee.remove("guardianDob");
                                    nominee.remove("guardianName");
                                    nominee.remove("guardianRelation");
                                }
                                ItemDialogBinding itemDialogBinding52 = bankFragment.binding;
                                if (itemDialogBinding52 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Only the add path makes nomineeListView visible. The edit path
                                // leaves its visibility as it was.
                                itemDialogBinding52.nomineeListView.setVisibility(0);
                                bankFragment.nomineeList.add(nominee);
                                BankFragment.BankListAdapter adapter3 = bankFragment.mbankListAdapter;
                                if (adapter3 != null) {
                                    adapter = adapter3;
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                                    throw null;
                                }
                            }
                            // Both paths pass the whole list to the adapter and then clear the
                            // form with resetForm.
                            adapter.setItems(bankFragment.nomineeList);
                            bankFragment.resetForm();
                            return;
                        }
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // Both rejections leave nomineeList and the form contents unchanged and only
                    // show the alert. totalPercentage keeps the rejected sum until the next click
                    // recomputes it.
                    bankFragment.showAlert(message);
                    return;
            }
        } catch (Throwable throwable) {
            // parse and JSON exceptions pass through unchecked
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The generic cast to T is unchecked and erased, so the original throwable is thrown as it is,
     * while the compiler treats it as whatever T the caller infers. The RuntimeException return
     * type lets callers write throw sneakyThrow(...), though the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
