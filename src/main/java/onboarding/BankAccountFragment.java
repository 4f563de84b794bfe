package onboarding;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.click.ViewClickHandler;
import app.listeners.DialogActionClickListener;
import app.listeners.ListItemActionClickListener;
import com.tvs.allwinfinance.R;
import app.databinding.ListDialogBinding;

/**
 * The onboarding bank step: an IFSC with its bank, an account number, and the list of up to five
 * banks added with Add (ViewClickHandler 9). Tapping a listed bank loads it back into the form;
 * the next Add then replaces it.
 */
public class BankAccountFragment extends Fragment {
    public ListDialogBinding binding;
    public final ArrayList<JSONObject> bankList = new ArrayList<>();
    public JSONObject editBank = new JSONObject();
    public JSONObject editedBank;
    public JSONObject ifscDetails = new JSONObject();
    public String accountType = "SB";
    public String accountTypeLabel = "Savings";
    public BankListAdapter bankListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListDialogBinding.inflate(inflater, container, false);
        bankListAdapter = new BankListAdapter(this);
        binding.rvBankList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvBankList.setAdapter(bankListAdapter);
        TextWatcher detailsWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIfscDetails();
            }
        };
        binding.etIfsc.addTextChangedListener(detailsWatcher);
        binding.etBankName.addTextChangedListener(detailsWatcher);
        binding.btnAddBank.setOnClickListener(new ViewClickHandler(9, this));
        return binding.getRoot();
    }

    /**
     * A full 11-character IFSC is kept with the bank name typed for it, and its details row is
     * shown; a shorter one hides the row.
     */
    final void updateIfscDetails() {
        String ifsc = String.valueOf(binding.etIfsc.getText()).trim();
        if (ifsc.length() == 11) {
            try {
                ifscDetails.put("IFSC", ifsc);
                ifscDetails.put("BANK", String.valueOf(binding.etBankName.getText()).trim());
            } catch (JSONException e) {
            }
            binding.ifscDetails.tvIfscBank.setText(ifscDetails.optString("BANK"));
            binding.ifscDetails.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.ifscDetails.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Called after the list changed: the list area shows only while it holds a bank, and the add
     * button comes back below five banks.
     */
    public final void onBankListChanged() {
        binding.bankListLayout.setVisibility(bankList.isEmpty() ? View.GONE : View.VISIBLE);
        if (bankList.size() < 5) {
            binding.btnAddBank.setVisibility(View.VISIBLE);
        }
    }

    /** Loads a listed bank into the form and marks it as the one being edited. */
    final void editBankAt(int position) {
        editedBank = bankList.get(position);
        try {
            editBank = new JSONObject(editedBank.toString());
            editBank.put("updateObject", true);
        } catch (JSONException e) {
            return;
        }
        binding.etIfsc.setText(editedBank.optString("neftOrIfscCode"));
        binding.etBankName.setText(editedBank.optString("bankName"));
        binding.etAccountNo.setText(editedBank.optString("accountNo"));
        accountType = editedBank.optString("accountType", accountType);
        accountTypeLabel = editedBank.optString("accountTypeLabel", accountTypeLabel);
    }

    /**
     * The banks added so far, one row each (bank name, IFSC and account number, with the default
     * bank marked). Tapping a row loads it into the form; its "Default" and "Delete" buttons ask
     * first, and the dialog's OK runs DialogActionClickListener 0 (this bank becomes the default)
     * or ListItemActionClickListener 0 (the bank is removed).
     */
    public static class BankAdapter extends BankRowsAdapter {
        public final BankAccountFragment fragment;

        public BankAdapter(BankAccountFragment fragment) {
            this.fragment = fragment;
        }

        /** A bank row click listener (app.listeners.PlaceholderCallback stands for one). */
        public interface OnBankClickListener {
        }

        /** Shows the changed list and the add button again. */
        public final void updateBanks(ArrayList<JSONObject> banks) {
            updateList(banks);
            fragment.onBankListChanged();
        }

        @Override
        protected String bankLine(JSONObject bank) {
            return bank.optString("bankName") + " (" + bank.optString("neftOrIfscCode") + ")";
        }

        @Override
        protected String accountLine(JSONObject bank) {
            String line = bank.optString("accountNo") + " " + bank.optString("accountTypeLabel");
            return "Y".equals(bank.optString("defaultBankFlag")) ? line + " " + fragment.getString(R.string.bank_default_mark) : line;
        }

        @Override
        protected void onBankClick(int position) {
            fragment.editBankAt(position);
        }

        @Override
        public void onBindViewHolder(BankViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            LinearLayout row = (LinearLayout) holder.itemView;
            Button makeDefault = row.findViewById(R.id.btnBankDefault);
            Button delete = row.findViewById(R.id.btnBankDelete);
            if (makeDefault == null) {
                makeDefault = new Button(row.getContext());
                makeDefault.setId(R.id.btnBankDefault);
                makeDefault.setText(R.string.bank_make_default);
                delete = new Button(row.getContext());
                delete.setId(R.id.btnBankDelete);
                delete.setText(R.string.bank_delete);
                row.addView(makeDefault);
                row.addView(delete);
            }
            makeDefault.setOnClickListener(v -> {
                AlertDialog dialog = confirm(R.string.bank_make_default_confirm);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogActionClickListener(dialog, this, position));
            });
            delete.setOnClickListener(v -> {
                AlertDialog dialog = confirm(R.string.bank_delete_confirm);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ListItemActionClickListener(position, 0, dialog, this));
            });
        }

        private AlertDialog confirm(int message) {
            AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
            dialog.show();
            return dialog;
        }
    }

    /** The name ViewClickHandler 9 uses for the list's adapter. */
    public static final class BankListAdapter extends BankAdapter {
        public BankListAdapter(BankAccountFragment fragment) {
            super(fragment);
        }
    }
}
