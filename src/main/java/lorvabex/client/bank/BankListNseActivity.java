/*
 * Keeps bankList in step with the server: each change is posted and then the whole list is
 * reloaded, rather than edited locally. refreshBankList replaces bankList and tells BankAdapter to
 * redraw. Row buttons call setDefaultBank or deleteBank with the position they were bound at, and
 * these post through the shared post helper. post runs its completion only on status 0, so a
 * change that fails leaves the shown list unchanged apart from a snackbar.
 */
package lorvabex.client.bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.common.SessionRequest;
import app.listeners2.CallbackDispatcher;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import base.BaseActivity;
import databinding.BankListBinding;
import kotlin.Unit;

/**
 * The client's NSE bank accounts, loaded from CLIENT_BANK_LIST. Adding a bank opens
 * AddBankActivity; when it comes back with RESULT_OK (CallbackDispatcher kind 20) the list is
 * asked for again. A row makes its bank the default (defaultBankFlag "Y", every other "N") or
 * deletes it; the list follows the server's reply.
 */
public class BankListNseActivity extends BaseActivity {
    public BankListBinding binding;
    public UserSession mSession;
    /**
     * Read by BankAdapter and indexed by the row positions that setDefaultBank and deleteBank
     * receive.
     */
    public final List<JSONObject> bankList = new ArrayList<>();
    private ActivityResultLauncher<Intent> addBankLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BankListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mSession = UserSession.getInstance(this);
        // Registered in onCreate, because the Activity Result API requires launchers to be
        // registered before the activity is started.
        addBankLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new CallbackDispatcher(20, this));
        binding.btnAddBank.setOnClickListener(v -> addBankLauncher.launch(new Intent(this, AddBankActivity.class)));
        binding.rvBankList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBankList.setAdapter(new BankAdapter());
        refreshBankList();
    }

    /** Loads the bank list afresh. */
    public void refreshBankList() {
        new SessionRequest(Request.Method.GET, SessionRequest.url(mSession, ApiUrls.CLIENT_BANK_LIST), mSession, this,
                response -> {
                    // Cleared before parsing, so a reply that fails to parse shows an empty list
                    // together with the snackbar.
                    bankList.clear();
                    JSONObject json = null;
                    try {
                        json = new JSONObject(response);
                        JSONArray data = json.getJSONObject("result").getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            bankList.add(data.optJSONObject(i));
                        }
                    } catch (Exception e) {
                        // Shows the server's "error" text if the reply was JSON with that key;
                        // otherwise it shows the exception message.
                        ApiUtils.showSnackbar(binding.rvBankList, json != null && json.has("error")
                                ? json.optString("error") : String.valueOf(e.getMessage()), this);
                    }
                    binding.rvBankList.getAdapter().notifyDataSetChanged();
                },
                error -> ApiUtils.handleError(error, mSession, getApplicationContext(), "")).send();
    }

    /** Makes the bank at position the default: each bank whose flag changes is sent once. */
    public void setDefaultBank(int position) {
        // The copies are sent, so bankList keeps its flags until the reload. Example: flags N, Y,
        // N with position 2 give two posts, bank 1 with "N" and bank 2 with "Y", while bank 0 is
        // skipped. Tapping a bank that is already the default changes nothing, so nothing is sent
        // and nothing reloads.
        List<JSONObject> changed = new ArrayList<>();
        try {
            for (int i = 0; i < bankList.size(); i++) {
                String flag = i == position ? "Y" : "N";
                if (!flag.equals(bankList.get(i).optString("defaultBankFlag"))) {
                    changed.add(new JSONObject(bankList.get(i).toString()).put("defaultBankFlag", flag));
                }
            }
        } catch (Exception ignored) {
        }
        // A one-element array so the callbacks can decrement it. The list reloads only after every
        // post succeeds; a single failure means it never reaches 0.
        int[] pending = {changed.size()};
        for (JSONObject bank : changed) {
            post(ApiUrls.CLIENT_BANK_DEFAULT, bank, () -> {
                if (--pending[0] == 0) {
                    refreshBankList();
                }
            });
        }
    }

    public void deleteBank(int position) {
        // Posts the bank's JSON exactly as it was listed, then reloads on success.
        post(ApiUrls.CLIENT_BANK_DELETE, bankList.get(position), this::refreshBankList);
    }

    private void post(String path, JSONObject bank, Runnable done) {
        new ApiRequestHelper(this, mSession).postRequest(SessionRequest.url(mSession, path), bank, loading -> Unit.INSTANCE, response -> {
            // Status 0 counts as success; any other status shows the server's "error" and skips
            // the completion.
            if (response.optInt("status") == 0) {
                done.run();
            } else {
                ApiUtils.showSnackbar(binding.rvBankList, response.optString("error"), this);
            }
            return Unit.INSTANCE;
        }, error -> {
            ApiUtils.handleError(error, mSession, this, "");
            return Unit.INSTANCE;
        }, code -> Unit.INSTANCE);
    }

    /** One row per bank: bank, account number, IFSC and whether it is the default. */
    public final class BankAdapter extends RecyclerView.Adapter<BankAdapter.Holder> {
        public final class Holder extends RecyclerView.ViewHolder {
            public Holder(View view) {
                super(view);
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client_bank, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            JSONObject bank = bankList.get(position);
            boolean isDefault = "Y".equals(bank.optString("defaultBankFlag"));
            ((TextView) holder.itemView.findViewById(R.id.tvBank)).setText(bank.optString("bankName") + " "
                    + bank.optString("accountNo") + " " + bank.optString("neftOrIfscCode")
                    + (isDefault ? " (" + getString(R.string.banks_default) + ")" : ""));
            // Hidden for the default bank, so a default cannot be set again from its own row.
            holder.itemView.findViewById(R.id.btnDefault).setVisibility(isDefault ? View.GONE : View.VISIBLE);
            // The position is captured at bind time and then read back from bankList when tapped.
            holder.itemView.findViewById(R.id.btnDefault).setOnClickListener(v -> setDefaultBank(position));
            holder.itemView.findViewById(R.id.btnDelete).setOnClickListener(v -> deleteBank(position));
        }

        @Override
        public int getItemCount() {
            return bankList.size();
        }
    }
}
