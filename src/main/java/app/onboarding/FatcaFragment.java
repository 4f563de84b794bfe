package app.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tvs.allwinfinance.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.FatcaBinding;
import app.listeners.RadioCheckedDispatcher;
import app.net.UserSession;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;

/**
 * FATCA declaration step of client onboarding. The three options of rgOptions set
 * declarationStatus (RadioCheckedDispatcher kind 8), by the investor category of the session;
 * Submit saves the step through the wizard.
 */
public class FatcaFragment extends BaseFragment {
    public FatcaBinding binding;
    /** The session of the investor; mSession and session are the names other callers use. */
    public UserSession investor;
    public UserSession mSession;
    public UserSession session;
    public String declarationStatus = "";
    public String primaryDetail = "";
    public String secondaryDetail = "";
    public String nriFlag = "";
    /** The identity document type's code (ApiUtils.documentTypeCodes) picked through TransactionItemClickListener. */
    public String idDocType3 = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        investor = UserSession.getInstance(context);
        mSession = investor;
        session = investor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FatcaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The options' labels: category "1" has two of them, "2" and "3" three (RadioCheckedDispatcher kind 8).
        String[] labels = getResources().getStringArray(R.array.fatca_pep_options);
        for (int i = 0; i < binding.rgOptions.getChildCount(); i++) {
            ((TextView) binding.rgOptions.getChildAt(i)).setText(labels[i]);
        }
        if ("1".equals(investor.getInvestorCategory())) {
            binding.rgOptions.getChildAt(2).setVisibility(View.GONE);
        }
        binding.rgOptions.setOnCheckedChangeListener(new RadioCheckedDispatcher(8, this));
        view.findViewById(R.id.btnSubmitFatca).setOnClickListener(v -> submit());
    }

    /**
     * Submit: the wizard saves the FATCA step (OnBoardingActivity.saveFatca, or saveFatcaIin for
     * NSE onboarding) with the chosen option as the politically exposed status (N/Y/R or
     * NA/PEP/RPEP) and the investor's details from the step's result JSON.
     */
    public void submit() {
        if (!(getActivity() instanceof OnBoardingActivity)) {
            return;
        }
        OnBoardingActivity host = (OnBoardingActivity) getActivity();
        JSONObject result;
        try {
            result = new JSONObject(getArguments() == null ? "{}" : getArguments().getString("result", "{}"));
        } catch (JSONException e) {
            result = new JSONObject();
        }
        String pep = declarationStatus.isEmpty() ? result.optString("politicallyExposed") : declarationStatus;
        String taxResidency = result.optString("taxResidency", "N");
        if (mSession != null && mSession.getOnboardingType() == 1) {
            // NSE onboarding saves the step under the iinid through saveFatcaIin.
            String iinid = getArguments() == null ? "" : getArguments().getString("iinid", "");
            host.saveFatcaIin(iinid == null || iinid.isEmpty() ? host.mIInid : iinid, result.optString("addressType"),
                    result.optString("placeOfBirth"), result.optString("countryOfBirth"), result.optString("incomeSlab"),
                    pep, result.optString("name"), result.optString("pan"),
                    result.optString("dob"), result.optString("email"), taxResidency, new JSONObject());
            return;
        }
        // The bseid: the wizard's id, or the iinid the PAN step's save gave the steps.
        String id = host.mIInid.isEmpty() && getArguments() != null ? getArguments().getString("iinid", "") : host.mIInid;
        host.saveFatca(id, result.optString("addressType"), result.optString("placeOfBirth"),
                result.optString("countryOfBirth"), result.optString("incomeSlab"), pep,
                result.optString("name"), result.optString("pan"), result.optString("wealthSource"), taxResidency,
                result.optString("occupationCode"), new JSONObject());
    }

    /**
     * Closes this step the way a dialog closes over what it covers: its back-stack entry is popped,
     * so the screen it was opened over shows again (app.dispatch.ClickDispatcher kind 16).
     */
    public void dismiss() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * Shows the NRI section (the resident one hides) with one of its parts: the empty form, the
     * first detail, or both details (transaction.callbacks.ClickDispatcher kind 17).
     */
    public void showNriSection(boolean empty, boolean primaryOnly, boolean both) {
        binding.layoutResident.setVisibility(View.GONE);
        showSection(binding.layoutNri, empty, primaryOnly, both);
    }

    /** The resident counterpart of {@link #showNriSection}. */
    public void showResidentSection(boolean empty, boolean primaryOnly, boolean both) {
        binding.layoutNri.setVisibility(View.GONE);
        showSection(binding.layoutResident, empty, primaryOnly, both);
    }

    private void showSection(ViewGroup section, boolean empty, boolean primaryOnly, boolean both) {
        section.setVisibility(View.VISIBLE);
        section.getChildAt(0).setVisibility(empty ? View.VISIBLE : View.GONE);
        TextView primary = (TextView) section.getChildAt(1);
        primary.setText(primaryDetail);
        primary.setVisibility(primaryOnly ? View.VISIBLE : View.GONE);
        TextView all = (TextView) section.getChildAt(2);
        all.setText(primaryDetail + "\n" + secondaryDetail);
        all.setVisibility(both ? View.VISIBLE : View.GONE);
    }
}
