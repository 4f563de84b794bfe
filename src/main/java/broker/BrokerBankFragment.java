package broker;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.databinding.OnboardingSecondaryBinding;
import app.listeners.ActionClickListener;
import app.listeners.BankItemClickListener;
import com.tvs.allwinfinance.R;
import lorvabex.utils.BaseFragment;
import onboarding.BankRowsAdapter;

/**
 * The bank list of the broker's NSE onboarding bank step (SecondOnboardingFragment): the accounts
 * added so far with their relation and account type, and the form (binding) in which one is
 * added or edited. A row's Edit loads it back into the form (BankItemClickListener 2), its Delete
 * removes it (ActionClickListener 2), its Default makes it the default account.
 */
public abstract class BrokerBankFragment extends BaseFragment {
    public OnboardingSecondaryBinding binding;
    public final ArrayList<JSONObject> accountList = new ArrayList<>();
    /** The account loaded into the form for editing, at selectedIndex (-1: a new one). */
    public JSONObject selectedBank;
    public int selectedIndex = -1;
    public BrokerBankAdapter bankAdapter;

    /** One row per account (bank, IFSC, account number, type), with Edit, Default and Delete. */
    public static final class BrokerBankAdapter extends BankRowsAdapter {
        public final BrokerBankFragment fragment;

        public BrokerBankAdapter(BrokerBankFragment fragment) {
            this.fragment = fragment;
        }

        public final void updateItems(ArrayList<JSONObject> list) {
            updateList(list);
        }

        @Override
        protected String bankLine(JSONObject bank) {
            return bank.optString("bankName") + " (" + bank.optString("neftOrIfscCode") + ")";
        }

        @Override
        protected String accountLine(JSONObject bank) {
            String line = bank.optString("accountNo") + " " + bank.optString("accountType");
            return "Y".equals(bank.optString("defaultAccountFlag")) ? line + " " + fragment.getString(R.string.bank_default_mark) : line;
        }

        @Override
        protected void onBankClick(int position) {
        }

        @Override
        public void onBindViewHolder(BankViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            LinearLayout row = (LinearLayout) holder.itemView;
            Button edit = row.findViewById(R.id.btnBankEdit);
            Button makeDefault = row.findViewById(R.id.btnBankDefault);
            Button delete = row.findViewById(R.id.btnBankDelete);
            if (edit == null) {
                edit = button(row, R.id.btnBankEdit, R.string.banklist2_edit);
                makeDefault = button(row, R.id.btnBankDefault, R.string.bank_make_default);
                delete = button(row, R.id.btnBankDelete, R.string.bank_delete);
            }
            edit.setOnClickListener(v -> {
                AlertDialog dialog = confirm(R.string.banklist2_edit_confirm);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new BankItemClickListener(dialog, this, position, 2));
            });
            makeDefault.setOnClickListener(v -> fragment.makeDefault(position));
            delete.setOnClickListener(v -> {
                AlertDialog dialog = confirm(R.string.bank_delete_confirm);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(dialog, this, position, 2));
            });
        }

        private static Button button(LinearLayout row, int id, int text) {
            Button button = new Button(row.getContext());
            button.setId(id);
            button.setText(text);
            row.addView(button);
            return button;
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

    /** Exactly the account at position becomes the default one ("Y"), every other "N". */
    public final void makeDefault(int position) {
        try {
            for (int i = 0; i < accountList.size(); i++) {
                accountList.get(i).put("defaultAccountFlag", i == position ? "Y" : "N");
            }
        } catch (JSONException e) {
            return;
        }
        bankAdapter.updateItems(accountList);
    }
}
