/*
 * Requests the fund list from FUND_LIST when the view is created and shows it through
 * FundListAdapter. The loading, result and error callbacks each receive this fragment. The three
 * public lists are not filled here; code that holds the fragment can reach them. Tapping the title
 * reveals the search view, whose listeners also hold this fragment. Tapping a fund replaces the
 * container with that fund's SchemeFragment.
 */
package app.fund;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.databinding.FragmentFundListBinding;
import app.net.ApiUrls;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlin.Unit;
import lorvabex.utils.BaseFragment;
import org.json.JSONObject;

/**
 * The funds (AMCs) of the top schemes (FUND_LIST, result.data with fundName), searchable by name;
 * a fund opens its schemes by category (SchemeFragment) in the container given as "container".
 */
public class FundListFragment extends BaseFragment {
    public FragmentFundListBinding binding;
    public ArrayList<JSONObject> mFundList = new ArrayList<>();
    public ArrayList<JSONObject> mFundListFilter = new ArrayList<>();
    public ArrayList<JSONObject> loadedFunds = new ArrayList<>();
    public FundListAdapter mAdapter;
    public UserSession session;

    /**
     * Create instances through this method, because openSchemes reads "container" from the
     * arguments to know which view to replace.
     */
    public static FundListFragment newInstance(int container) {
        FundListFragment fragment = new FundListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("container", container);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFundListBinding.inflate(inflater, container, false);
        session = UserSession.getInstance(requireActivity());
        mAdapter = new FundListAdapter(this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recycleView.setAdapter(mAdapter);
        // The search view is revealed and focused, so typing goes straight into it.
        binding.titleView.setOnClickListener(v -> {
            binding.searchView.setVisibility(View.VISIBLE);
            binding.searchView.requestFocus();
        });
        binding.searchView.setOnQueryTextListener(new FundSearchQueryListener(this));
        binding.searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(0, this));
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.FUND_LIST;
        new ApiRequestHelper(requireActivity(), session).getRequest(url, new LoadingVisibilityCallback(this),
                new FundListCallback(this), new FundListErrorCallback(this), code -> Unit.INSTANCE);
        return binding.getRoot();
    }

    /** Opens the schemes of fund, split by category. */
    public void openSchemes(JSONObject fund) {
        // addToBackStack lets the back button return from the schemes to this fund list.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(getArguments().getInt("container"), SchemeFragment.newInstance(fund.optString("fundName")))
                .addToBackStack(null).commit();
    }
}
