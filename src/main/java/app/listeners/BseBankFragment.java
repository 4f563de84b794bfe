package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;


/**
 * Bank step (3) of BSE onboarding by a broker: the onboarding bank form and list, whose rows set
 * the default bank and delete a bank; Next saves the banks as step 3, which leads on to the
 * documents. Reopened, it lists the saved banks (BankFragment).
 */
public class BseBankFragment extends BankFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.btnNext.setOnClickListener(v -> saveBanks());
        return view;
    }

    /** Saves the listed banks (at least one) as step 3. */
    public final void saveBanks() {
        if (bankList.isEmpty()) {
            binding.tvAccountError.setText(R.string.bank_step_none);
            binding.tvAccountError.setVisibility(View.VISIBLE);
            return;
        }
        JSONObject details = new JSONObject();
        try {
            details.put("bankDetails", new JSONArray(bankList));
        } catch (JSONException e) {
            return;
        }
        ((BrokerBseOnBoardingActivity) requireActivity()).submitStepData(3, 4, details);
    }
}
