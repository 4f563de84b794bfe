package app.velvozo.api;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.AppConstants;
import app.databinding.FragmentGoalFundListBinding;
import app.net.ApiUrls;
import app.net.UserSession;
import app.network.ApiRequestHelper;

import kotlin.Unit;

import lorvabex.utils.BaseFragment;

/**
 * One tab of a goal's holdings: the asset type (mutual funds, shares and bonds, deposits, other
 * assets, insurance) of the goal named in the arguments. The tab asks for the goal's holdings of
 * its type (LoaderVisibilityHandler shows the loader, FundListParser fills the list, ApiErrorToast
 * reports a failure).
 */
public class FundListFragment extends BaseFragment {
    public FragmentGoalFundListBinding binding;
    /** The asset type this tab lists (the "type" argument). */
    public String listMode;

    public static FundListFragment newInstance(String goalId, String assetType, String goalName) {
        FundListFragment fragment = new FundListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goalid", goalId);
        bundle.putString("type", assetType);
        bundle.putString("goalName", goalName);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static FragmentGoalFundListBinding getBinding(FundListFragment fragment) {
        return fragment.binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGoalFundListBinding.inflate(inflater, container, false);
        Bundle arguments = getArguments();
        listMode = arguments.getString("type");
        binding.tvFundListTitle.setText(arguments.getString("goalName") + ": " + listMode);
        fetchFunds(arguments.getString("goalid"));
        return binding.getRoot();
    }

    /** The goal's holdings of this tab's type, first page. */
    public void fetchFunds(String goalId) {
        UserSession session = UserSession.getInstance(requireContext());
        JSONObject folios = new JSONObject();
        try {
            folios.put("pageSize", "100");
            folios.put("currentPage", "1");
        } catch (JSONException ignored) {
        }
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.URL_GOAL_GET_BI
                + "folios=" + folios + "&goalid=" + goalId + "&investorUid=" + AppConstants.getInvestorUid(session)
                + "&selectedUser=" + AppConstants.getSelectedUser(session) + "&type=" + Uri.encode(listMode);
        new ApiRequestHelper(requireContext(), session).getRequest(url, new LoaderVisibilityHandler(this),
                new FundListParser(new ArrayList<>(), this, folios), new ApiErrorToast(this), code -> Unit.INSTANCE);
    }

    /** One row per holding: its scheme name. */
    public static void showFundList(FundListFragment fragment, List<JSONObject> items, JSONObject json, String listMode) {
        ViewGroup rows = fragment.binding.llGoalFunds;
        rows.removeAllViews();
        for (JSONObject item : items) {
            TextView row = new TextView(fragment.requireContext());
            row.setText(item.optString("schemeName"));
            rows.addView(row);
        }
    }
}
