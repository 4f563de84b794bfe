package app.velvozo.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tvs.allwinfinance.R;

import lorvabex.utils.BaseFragment;

/**
 * One tab of a goal's holdings: the asset type (mutual funds, shares and bonds, deposits, other
 * assets, insurance) of the goal named in the arguments.
 */
public class FundListFragment extends BaseFragment {

    public static FundListFragment newInstance(String goalId, String assetType, String goalName) {
        FundListFragment fragment = new FundListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goalid", goalId);
        bundle.putString("type", assetType);
        bundle.putString("goalName", goalName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_goal_fund_list, container, false);
        Bundle arguments = getArguments();
        ((TextView) rootView.findViewById(R.id.tvFundListTitle)).setText(
                arguments.getString("goalName") + ": " + arguments.getString("type"));
        return rootView;
    }
}
