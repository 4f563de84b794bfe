package app.onboarding;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tvs.allwinfinance.R;

import lorvabex.common.onboarding.OnBoardingActivity;

import app.broker.onboarding.RadioCheckListener;
import app.databinding.BankFormBinding;
import app.net.UserSession;
import transaction.callbacks.ClickDispatcher;

/**
 * The bank step of onboarding: IFSC, account number, account type and, when a mandate is to be
 * created ("createMandate" argument "Y"), the mandate part. The submit button validates and saves
 * the form through OnBoardingActivity: ClickDispatcher kind 16 for onboarding type 3,
 * submitNseBank for type 1, submitUccBank for the others.
 */
public class AccountFragment extends Fragment {
    public BankFormBinding binding;
    /** The onboarding session; userSession is the same object under the name the requests use. */
    public UserSession session;
    public UserSession userSession;
    /** The hosting onboarding screen; mainActivity and onBoardingActivity are the same. */
    public OnBoardingActivity mainActivity;
    public OnBoardingActivity onBoardingActivity;
    public Bundle stepArgument;
    public String mUccId = "";
    public String createMandate = "N";
    public String createMandateLabel = "No";
    public String accountType = "SB";
    public String accountTypeLabel = "";
    public String selectedFlag = "";
    public String selectedLabel = "";
    public String bankCode = "";
    public String bankName = "";
    public String micrCode = "";
    public String proof = "0";
    public String uc = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
        userSession = session;
        if (context instanceof OnBoardingActivity) {
            mainActivity = (OnBoardingActivity) context;
            onBoardingActivity = mainActivity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BankFormBinding.inflate(inflater, container, false);
        stepArgument = getArguments();
        if (stepArgument != null) {
            mUccId = stepArgument.getString("uccId", mUccId);
            createMandate = stepArgument.getString("createMandate", createMandate);
        }
        binding.accountTypeSpinner.setOnItemSelectedListener(new AccountTypeSpinnerListener(this));
        binding.radioGroup.setOnCheckedChangeListener(new RadioCheckListener(8, this));
        if (session != null && session.getOnboardingType() == 1) {
            binding.btnSubmitBank.setOnClickListener(v -> submitNseBank());
        } else if (session != null && session.getOnboardingType() != 3) {
            binding.btnSubmitBank.setOnClickListener(v -> submitUccBank());
        } else {
            binding.btnSubmitBank.setOnClickListener(new ClickDispatcher(16, this));
        }
        return binding.getRoot();
    }

    /**
     * NSE onboarding (type 1): Submit saves the bank through OnBoardingActivity.saveBankDetails
     * under the step's iinid; the reply's step four prompt opens the FATCA step.
     */
    public void submitNseBank() {
        String ifsc = String.valueOf(binding.etIfsc.getText()).trim();
        String accountNo = String.valueOf(binding.etAccountNo.getText()).trim();
        if (!bankFieldsValid(ifsc, accountNo, false)) {
            return;
        }
        try {
            JSONObject bank = new JSONObject();
            bank.put("ifscCode", ifsc);
            bank.put("bankCode", bankCode);
            bank.put("accType", accountType);
            bank.put("accNo", accountNo);
            bank.put("defaultAccountFlag", "Y");
            bank.put("micrCode", micrCode);
            bank.put("bankName", bankName);
            JSONObject banks = new JSONObject();
            banks.put("bank1", bank);
            String iinid = stepArgument == null ? "" : stepArgument.getString("iinid", "");
            mainActivity.saveBankDetails(iinid == null || iinid.isEmpty() ? mainActivity.mIInid : iinid, banks);
        } catch (JSONException e) {
        }
    }

    /**
     * The other investor onboardings (types 0 and 2, whose FATCA step saves under the bseid): Submit
     * checks the IFSC and account number as ClickDispatcher kind 16 does without a mandate and saves
     * the bank through OnBoardingActivity.saveBankDetailsUcc; the reply's step four prompt opens FATCA.
     */
    public void submitUccBank() {
        String ifsc = String.valueOf(binding.etIfsc.getText()).trim();
        String accountNo = String.valueOf(binding.etAccountNo.getText()).trim();
        if (!bankFieldsValid(ifsc, accountNo, true)) {
            return;
        }
        try {
            JSONObject bank = new JSONObject();
            bank.put("accountType", accountType);
            bank.put("accountNo", accountNo);
            bank.put("defaultBankFlag", "Y");
            bank.put("bankName", binding.bankDetails.tvBankName.getText().toString().trim());
            bank.put("ifscCode", ifsc);
            bank.put("bankCode", bankCode);
            bank.put("branchName", binding.bankDetails.tvBranchName.getText().toString().trim());
            bank.put("bankAddr", binding.bankDetails.tvBankAddress.getText().toString().trim());
            bank.put("proofOfAccount", "Original cancelled cheque");
            bank.put("createMandate", createMandate);
            JSONObject bankDetails = new JSONObject();
            bankDetails.put("bank1", bank);
            String iinid = stepArgument == null ? "" : stepArgument.getString("iinid", "");
            // The step's uccId, else the wizard's id (saveBankDetailsUcc's fallback), else the PAN step's iinid.
            String id = mUccId.isEmpty() && mainActivity.mIInid.isEmpty() && iinid != null ? iinid : mUccId;
            mainActivity.saveBankDetailsUcc(id, bankDetails);
        } catch (JSONException e) {
        }
    }

    /**
     * The submit checks: an empty IFSC, an IFSC not 11 long (when checkLength) or an empty account
     * number shows its error; true when the form can be saved through the wizard.
     */
    private boolean bankFieldsValid(String ifsc, String accountNo, boolean checkLength) {
        if (ifsc.isEmpty()) {
            showIfscEmptyError();
            return false;
        }
        if (checkLength && ifsc.length() != 11) {
            showIfscLengthError();
            return false;
        }
        if (accountNo.isEmpty()) {
            showAccountNoError();
            return false;
        }
        return mainActivity != null;
    }

    /** The context the bank look-up requests parse their replies with. */
    public Context getRequestContext() {
        return requireContext();
    }

    public void showIfscEmptyError() {
        showError(getString(R.string.h6_empty_ifsc_code));
    }

    public void showIfscLengthError() {
        showError(getString(R.string.h6_invalid_ifsc_code));
    }

    public void showAccountNoError() {
        binding.tvAccountError.setText(getString(R.string.h6_empty_account_number));
        binding.tvAccountError.setVisibility(View.VISIBLE);
        binding.tvIfscError.setVisibility(View.INVISIBLE);
    }

    private void showError(String message) {
        binding.tvIfscError.setText(message);
        binding.tvIfscError.setVisibility(View.VISIBLE);
        binding.tvAccountError.setVisibility(View.INVISIBLE);
    }
}
