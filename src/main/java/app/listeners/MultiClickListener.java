/*
 * Handles clicks for several lists and pick dialogs, choosing the work by the kind given at
 * construction. Kinds 0 and 2 to 5 pass the position and JSON payload on to the listener held as
 * owner. Kind 1 and any kind above 5 dismiss the dialog, take the clicked bank or nominee from the
 * adapter's fragment, mark it for update and fill that fragment's edit form from its fields. A
 * JSONException from writing the flag is rethrown as a RuntimeException.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.AppConstants;
import app.nominee.NomineeDetailsFragment;
import app.schemes.CasSchemeHolder;
import app.schemes.SchemeAdapter;
import lorvabex.broker.bseOnboarding.DocumentAdapter;
import lorvabex.common.allprofiles.list.ProfileClickListener;
import lorvabex.common.allprofiles.picker.ProfilePickListener;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final int position;

    /**
     * Holds the AlertDialog as owner and the adapter as payload, which is what kind 1 and kinds
     * above 5 cast them to. The other kinds expect a listener as owner and a JSONObject as
     * payload.
     */
    public MultiClickListener(AlertDialog dialog, RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.owner = dialog;
        this.payload = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        try {
            switch (kind) {
                case 0: {
                    DocumentAdapter.OnDocumentClickListener owner = (DocumentAdapter.OnDocumentClickListener) this.owner;
                    owner.onDocumentClick(position, "cheque", (JSONObject) payload);
                    break;
                }
                case 1: {
                    AlertDialog owner = (AlertDialog) this.owner;
                    BankFragment.BankAdapter adapter = (BankFragment.BankAdapter) payload;
                    owner.dismiss();
                    // The bank list holds plain objects, so each entry is cast to JSONObject. The
                    // fragment keeps the selected object and its index.
                    JSONObject bank = (JSONObject) adapter.fragment.bankList.get(position);
                    BankFragment fragment = adapter.fragment;
                    fragment.selectedBank = bank;
                    fragment.selectedPosition = position;
                    // The updateObject flag is set on the same object that stays in the list.
                    // Removing it and re-adding it at position leaves the list order unchanged.
                    bank.put("updateObject", true);
                    fragment.bankList.remove(position);
                    fragment.bankList.add(position, bank);
                    fragment.binding.formLayout.setVisibility(View.VISIBLE);
                    // optString returns an empty string for a missing key, so an absent field
                    // blanks its input instead of throwing.
                    fragment.binding.ifscInput.setText(bank.optString("neftOrIfscCode"));
                    fragment.binding.accountNumberInput.setText(bank.optString("accountNo"));
                    fragment.binding.bankNameInput.setText(bank.optString("bankName"));
                    // Savings accounts are the first entry of the account type spinner
                    if (bank.optString("accountTypeLabel").equals("Saving")) {
                        fragment.binding.accountTypeSpinner.setSelection(0);
                    } else {
                        // Any label other than Saving, including an empty one, selects index 1.
                        fragment.binding.accountTypeSpinner.setSelection(1);
                    }
                    break;
                }
                case 2: {
                    SchemeAdapter owner = (SchemeAdapter) this.owner;
                    owner.listener.onSchemeClick(position, (JSONObject) payload);
                    break;
                }
                case 3: {
                    CasSchemeHolder owner = (CasSchemeHolder) this.owner;
                    owner.listener.onSchemeSelected(position, (JSONObject) payload);
                    break;
                }
                case 4: {
                    ProfileClickListener owner = (ProfileClickListener) this.owner;
                    owner.onProfileClick(position, (JSONObject) payload);
                    break;
                }
                case 5: {
                    ProfilePickListener owner = (ProfilePickListener) this.owner;
                    owner.onProfilePicked((JSONObject) payload);
                    break;
                }
                default: {
                    AlertDialog owner = (AlertDialog) this.owner;
                    NomineeDetailsFragment.NomineeListAdapter adapter = (NomineeDetailsFragment.NomineeListAdapter) payload;
                    owner.dismiss();
                    adapter.fragment.binding.formLayout.setVisibility(View.VISIBLE);
                    // Nominees follow the same pattern as banks: the entry and its index are
                    // cached on the fragment, the entry is flagged with updateObject, and it is
                    // put back at the same index.
                    JSONObject nominee = (JSONObject) adapter.fragment.nomineeList.get(position);
                    NomineeDetailsFragment fragment = adapter.fragment;
                    fragment.selectedNominee = nominee;
                    fragment.selectedPosition = position;
                    nominee.put("updateObject", true);
                    fragment.nomineeList.remove(position);
                    fragment.nomineeList.add(position, nominee);
                    fragment.binding.nomineeNameInput.setText(nominee.optString("nomineeName"));
                    String relation = nominee.optString("relation");
                    // Map the stored relation code to its display label
                    String relationLabel = AppConstants.RELATION_LABELS[kotlin.collections.ArraysKt.indexOf(AppConstants.RELATION_CODES, relation)];
                    fragment.binding.relationInput.setText(relationLabel, false);
                    fragment.binding.percentageInput.setText(nominee.optString("percentage"));
                    String dob = nominee.optString("dob");
                    // Reverse the order of the date parts for display
                    List dobParts = kotlin.text.StringsKt.split(dob, new String[]{"-"}, false, 0);
                    // For example, a stored dob of 1990-05-21 becomes 21-05-1990. A value with
                    // fewer than three dash-separated parts makes get(2) throw.
                    String displayDob = dobParts.get(2) + "-" + dobParts.get(1) + "-" + dobParts.get(0);
                    fragment.binding.dobInput.setText(displayDob);
                    // A guardianName key marks the nominee as a minor, so the guardian fields and
                    // the minor checkbox are filled. Otherwise they are hidden, cleared and
                    // unchecked, so no values carry over from a nominee opened earlier in the
                    // reused form.
                    if (nominee.has("guardianName")) {
                        fragment.binding.guardianLayout.setVisibility(View.VISIBLE);
                        fragment.binding.guardianNameInput.setText(nominee.optString("guardianName"));
                        String guardianRelation = nominee.optString("guardianRelation");
                        // The spinner index is the position of the stored code in
                        // GUARDIAN_RELATION_CODES, so the spinner entries must follow that array's
                        // order.
                        fragment.binding.guardianRelationSpinner.setSelection(kotlin.collections.ArraysKt.indexOf(AppConstants.GUARDIAN_RELATION_CODES, guardianRelation));
                        String guardianDob = nominee.optString("guardianDob");
                        List guardianDobParts = kotlin.text.StringsKt.split(guardianDob, new String[]{"-"}, false, 0);
                        String displayGuardianDob = guardianDobParts.get(2) + "-" + guardianDobParts.get(1) + "-" + guardianDobParts.get(0);
                        fragment.binding.guardianDobInput.setText(displayGuardianDob);
                        fragment.binding.minorCheckBox.setChecked(true);
                    } else {
                        fragment.binding.guardianLayout.setVisibility(View.GONE);
                        fragment.binding.guardianDobInput.setText("");
                        fragment.binding.guardianNameInput.setText("");
                        fragment.binding.guardianRelationSpinner.setSelection(0);
                        fragment.binding.minorCheckBox.setChecked(false);
                    }
                    break;
                }
            }
        } catch (JSONException e) {
            // JSONObject.put in kind 1 and kinds above 5 is the only call here that declares
            // JSONException. It is wrapped so onClick needs no checked exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Used for kinds 0 and 2 to 5, where owner is a listener or adapter and payload is the row's
     * JSONObject.
     */
    public MultiClickListener(Object owner, int position, JSONObject payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.payload = payload;
    }
}
