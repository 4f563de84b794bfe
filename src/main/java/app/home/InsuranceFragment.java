/*
 * Lists insurance policies in two tabs, read from a cached summary string with no request of its
 * own. onCreateView wires each tab label to showTab and opens the tab named in the arguments.
 * showTab marks the chosen label, parses the cached JSON and inflates one row per policy into
 * llPolicies. It then shows the empty message when no row was added.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tvs.allwinfinance.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.AppConstants;
import lorvabex.activity.AppApplication;

/**
 * Screen 21: the client's insurance, with a life and a general tab ("tabName" =
 * "generalInsurance" opens the general one). The policies are those the home's insurance summary
 * (AppApplication.insuranceSummaryResponse) lists under "lifeInsurance" and "generalInsurance".
 */
public class InsuranceFragment extends Fragment {
    public View root;
    public TextView tvLife;
    public TextView tvGeneral;
    public LinearLayout llPolicies;
    public TextView tvNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_insurance, container, false);
        tvLife = root.findViewById(R.id.tvLifeTab);
        tvGeneral = root.findViewById(R.id.tvGeneralTab);
        llPolicies = root.findViewById(R.id.llPolicies);
        tvNoData = root.findViewById(R.id.tvNoPolicies);
        tvLife.setOnClickListener(v -> showTab("lifeInsurance"));
        tvGeneral.setOnClickListener(v -> showTab("generalInsurance"));
        Bundle args = getArguments();
        // Any tabName other than "generalInsurance" opens the life tab, and so does a missing
        // bundle or key.
        showTab(args != null && "generalInsurance".equals(args.getString("tabName")) ? "generalInsurance" : "lifeInsurance");
        return root;
    }

    /** Lists the policies of the tab [tab] ("lifeInsurance" or "generalInsurance"). */
    public void showTab(String tab) {
        tvLife.setSelected(tab.equals("lifeInsurance"));
        tvGeneral.setSelected(tab.equals("generalInsurance"));
        // Old rows are cleared first, so switching tabs replaces the list instead of adding to it.
        llPolicies.removeAllViews();
        JSONArray policies = null;
        // If the cached summary fails to parse, policies stays null, no rows are drawn and the
        // empty message shows.
        try {
            JSONObject result = new JSONObject(AppApplication.insuranceSummaryResponse).optJSONObject("result");
            // The tab string is used directly as the key of the array under "result".
            policies = result != null ? result.optJSONArray(tab) : null;
        } catch (Exception ignored) {
        }
        for (int i = 0; policies != null && i < policies.length(); i++) {
            JSONObject policy = policies.optJSONObject(i);
            View row = getLayoutInflater().inflate(R.layout.row_home_item, llPolicies, false);
            ((TextView) row.findViewById(R.id.tvItemTitle)).setText(policy.optString("policyName") + " (" + policy.optString("company") + ")");
            TextView detail = row.findViewById(R.id.tvItemDetail);
            // The sum is first written as currency into the detail view and then read back into
            // txt_sum_assured, so these two calls must stay in this order.
            AppConstants.setCurrencyText(detail, policy.optDouble("sumAssured"));
            detail.setText(getString(R.string.txt_sum_assured, detail.getText()));
            llPolicies.addView(row);
        }
        // The empty message depends on the rows actually added, not on whether an array was found.
        tvNoData.setVisibility(llPolicies.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
