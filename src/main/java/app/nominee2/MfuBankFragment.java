package app.nominee2;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tvs.allwinfinance.R;

import org.json.JSONException;
import org.json.JSONObject;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import java.util.ArrayList;

import app.click.ViewClickHandler;
import app.databinding.FragmentMfuBankBinding;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.BaseFragment2;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import onboarding.BankRowsAdapter;

/**
 * The MFU onboarding bank step: IFSC, account number, bank (from the bank list), MICR and the
 * account proof, added with Add (ViewClickHandler 15) to a list of at most three banks. A full
 * IFSC is looked up (FormStringRequest, IfscLookupCallback), which fills the bank and verifies it;
 * the banks the onboarding already has are loaded (BankListResponseHandler). Tapping a
 * listed bank loads it back into the form; the next Add then writes it back in place. Next saves
 * the listed banks as step 4.
 */
public class MfuBankFragment extends BaseFragment2<FragmentMfuBankBinding> {
    /** Four letters, a zero, then six letters or digits. */
    public final Regex ifscRegex = new Regex("^[A-Z]{4}0[A-Z0-9]{6}$");
    public boolean bankVerified;
    /** The IFSC lookup's bank, or the onboarding's details with its banks. */
    public JSONObject bankDetailsJson = new JSONObject();
    public UserSession session;
    public Context context;
    public final ArrayList<String> bankNames = new ArrayList<>();
    public String selectedBank = "";
    public String bankCode = "";
    public String accountType = "SB";
    public JSONObject editBank = new JSONObject();
    public int editPosition = -1;
    public final ArrayList<JSONObject> bankList = new ArrayList<>();
    /** The same list, under the name the bank-list reply reads. */
    public final ArrayList<JSONObject> existingAccounts = bankList;
    public BankListAdapter bankListAdapter;
    /** The edited bank, its position and bank under the names BankItemClickListener 1 writes. */
    public JSONObject bankDetail = new JSONObject();
    public int selectedIndex = -1;
    public String selectedBankCode = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.session = UserSession.getInstance(context);
    }

    @Override
    public FragmentMfuBankBinding createBinding() {
        return FragmentMfuBankBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view) {
        // The order of the proof names follows AppConstants.PROOF_CODES.
        ArrayAdapter<String> proofAdapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_view,
                new String[]{"Cancelled Cheque", "Bank Statement", "Pass Book"});
        proofAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
        getBinding().spinnerAccountProof.setAdapter(proofAdapter);
        bankListAdapter = new BankListAdapter(this);
        getBinding().rvBankList.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().rvBankList.setAdapter(bankListAdapter);
        getBinding().btnAdd.setOnClickListener(new ViewClickHandler(15, this));
        getBinding().btnNext.setOnClickListener(v -> saveBanks());
        // An edit clears the error that Add left on the bank or MICR field.
        getBinding().etBankName.addTextChangedListener(new BankListTextWatcher(this));
        getBinding().etMicrCode.addTextChangedListener(new MicrCodeTextWatcher(this));
        getBinding().etIfscCode.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                bankVerified = false;
                if (ifscRegex.matches(s.toString().trim())) {
                    lookupIfsc(s.toString().trim());
                }
            }
        });
        loadBanks();
    }

    /** Looks up the bank of a full IFSC code. */
    public final void lookupIfsc(String ifsc) {
        getBinding().progressIfsc.setVisibility(View.VISIBLE);
        Ref.ObjectRef url = new Ref.ObjectRef();
        url.element = ApiUtils.prepareUrl(session, "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.IFSC_DETAILS + "ifsc=" + ifsc);
        IfscLookupCallback callback = new IfscLookupCallback(this);
        AppApplication.requestQueue(requireContext()).add(new FormStringRequest(url, this, new ErrorCallback(callback), callback));
    }

    /** Loads the banks the host's onboarding already has (its CAN details). */
    public final void loadBanks() {
        MfuOnboardingActivity activity = (MfuOnboardingActivity) requireActivity();
        if (activity.canId.isEmpty()) {
            return;
        }
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.MFU_CAN_DETAILS_BROKER + "canid=" + activity.canId;
        new ApiRequestHelper(requireActivity(), session).getRequest(url, loading -> Unit.INSTANCE, new BankListResponseHandler(this),
                error -> Unit.INSTANCE, code -> Unit.INSTANCE);
    }

    /** Fills the form from the IFSC lookup's bank: its name (BANK), code (BANKCODE) and MICR. */
    public final void fillBankDetails(JSONObject bank) {
        selectedBank = bank.optString("BANK");
        bankCode = bank.optString("BANKCODE");
        if (!bankNames.contains(selectedBank)) {
            bankNames.add(selectedBank);
        }
        getBinding().etBankName.setText(selectedBank);
        getBinding().etMicrCode.setText(bank.optString("MICR"));
    }

    /** Saves the banks added so far as step 4 of the host's onboarding; the reply opens the next step. */
    public final void saveBanks() {
        MfuOnboardingActivity activity = (MfuOnboardingActivity) requireActivity();
        JSONObject json = new JSONObject();
        try {
            json.put("stepNo", 4);
            json.put("canid", activity.canId);
            json.put("banks", new org.json.JSONArray(bankList));
        } catch (JSONException e) {
            return;
        }
        activity.saveDetails(json);
    }

    /** True when a bank other than the one at editPosition already has this account number. */
    public final boolean isDuplicateAccount(int editPosition, String accountNo) {
        for (int i = 0; i < bankList.size(); i++) {
            if (i != editPosition && bankList.get(i).optString("accNo").equals(accountNo)) {
                return true;
            }
        }
        return false;
    }

    /** Empties the form and leaves edit mode, so the next Add adds a new bank. */
    public final void clearForm() {
        getBinding().etIfscCode.setText("");
        getBinding().etAccountNumber.setText("");
        getBinding().etBankName.setText("");
        getBinding().etMicrCode.setText("");
        getBinding().spinnerAccountProof.setSelection(0);
        bankVerified = false;
        selectedBank = "";
        bankCode = "";
        editPosition = -1;
    }

    /** Loads a listed bank into the form and marks it as the one being edited. */
    final void editBankAt(int position) {
        JSONObject bank = bankList.get(position);
        try {
            editBank = new JSONObject(bank.toString());
            editBank.put("updateObject", true);
        } catch (JSONException e) {
            return;
        }
        editPosition = position;
        getBinding().etIfscCode.setText(bank.optString("ifscCode"));
        getBinding().etAccountNumber.setText(bank.optString("accNo"));
        getBinding().etBankName.setText(bank.optString("bankName"));
        getBinding().etMicrCode.setText(bank.optString("micrCode"));
        selectedBank = bank.optString("bankName");
        bankCode = bank.optString("bankCode");
        accountType = bank.optString("accType", accountType);
        getBinding().btnAdd.setText(getString(R.string.update));
    }

    /** getBinding, under the names the given bank listeners call. */
    public FragmentMfuBankBinding getViewBinding() {
        return getBinding();
    }

    public static FragmentMfuBankBinding getBinding(MfuBankFragment fragment) {
        return fragment.getBinding();
    }

    /** The banks added so far, one row each (bank name, IFSC and account number). */
    public static final class BankListAdapter extends BankRowsAdapter {
        public final MfuBankFragment fragment;

        public BankListAdapter(MfuBankFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        protected String bankLine(JSONObject bank) {
            return bank.optString("bankName") + " (" + bank.optString("ifscCode") + ")";
        }

        @Override
        protected String accountLine(JSONObject bank) {
            return bank.optString("accNo");
        }

        @Override
        protected void onBankClick(int position) {
            fragment.editBankAt(position);
        }

        /** updateList, under the name the bank-list reply calls. */
        public final void updateItems(ArrayList<JSONObject> list) {
            updateList(list);
        }
    }
}
