/*
 * Shows the investor's goals. Each time the view is created, loadGoals sends a GET for the
 * investor's goals. GoalListHandler reads the reply and passes the goals to listener, which draws
 * one row per goal into llNewInvestmentGoal. A row opens GoalDetailsFragment on the back stack,
 * and the add button goes through ViewClickHandler 19. The host shell is stored on attach.
 */
package goals;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tvs.allwinfinance.R;

import java.util.List;

import org.json.JSONObject;

import app.click.ViewClickHandler;
import app.common.AppConstants;
import app.databinding.FragmentGoalsListBinding;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.ProgressDialogHelper;
import app.net.UserSession;
import app.network.ApiRequestHelper;
import kotlin.Unit;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

/**
 * Screen 49, the goals list: the goals the server lists (ApiUrls.URL_GOAL_LIST, read by
 * GoalListHandler), each row opening GoalDetailsFragment with the goal as "data"; its add button
 * (ViewClickHandler 19) opens the goal screen of the broker's or the client's shell, whichever
 * hosts it.
 */
public class GoalsListFragment extends Fragment {
    /** Told of the goals GoalListHandler read from the list reply. */
    public interface GoalsListener {
        void onGoalsLoaded(List<JSONObject> goals);
    }

    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;
    public FragmentGoalsListBinding binding;
    /**
     * Defaults to showGoals, so the goals read from a reply are drawn as rows unless something
     * replaces this listener.
     */
    public GoalsListener listener = this::showGoals;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // At most one of the two fields is set, depending on which shell hosts the list.
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGoalsListBinding.inflate(inflater, container, false);
        binding.btnAddGoal.setOnClickListener(new ViewClickHandler(19, this));
        // Loading runs on every view creation, so coming back from a goal's details or the form
        // fetches the list again.
        loadGoals();
        return binding.getRoot();
    }

    public void loadGoals() {
        UserSession session = UserSession.getInstance(requireContext());
        // When blocked, nothing is sent and the current rows stay as they are.
        if (ApiUtils.isRequestBlocked(requireContext(), session)) {
            return;
        }
        // The path constant is joined directly to "investorUid=", so it must already end where a
        // query parameter can follow.
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.URL_GOAL_LIST + "investorUid=" + AppConstants.getInvestorUid(session);
        GoalListHandler handler = new GoalListHandler(this);
        new ApiRequestHelper(requireContext(), session).getRequest(url, loading -> {
            if (loading) {
                ProgressDialogHelper.show(requireContext());
            } else {
                ProgressDialogHelper.dismissSafely();
            }
            return Unit.INSTANCE;
        }, response -> {
            // The reply is read only while the fragment is attached and has a binding.
            if (binding != null && isAdded()) {
                handler.invoke(response);
            }
            return Unit.INSTANCE;
        }, error -> {
            if (isAdded()) {
                ApiUtils.handleError(error, session, requireActivity(), "");
            }
            return Unit.INSTANCE;
        }, status -> Unit.INSTANCE);
    }

    /** One row per goal; a row opens the goal's details. */
    public void showGoals(List<JSONObject> goals) {
        // Old rows are removed first, so a reload replaces the list rather than adding to it.
        binding.llNewInvestmentGoal.removeAllViews();
        for (JSONObject goal : goals) {
            View row = getLayoutInflater().inflate(R.layout.row_home_item, binding.llNewInvestmentGoal, false);
            ((TextView) row.findViewById(R.id.tvItemTitle)).setText(goal.optString("goalName"));
            TextView detail = row.findViewById(R.id.tvItemDetail);
            // optDouble gives NaN when the amount is missing or not a number, and that NaN is what
            // reaches setCurrencyText.
            AppConstants.setCurrencyText(detail, goal.optDouble("amountReqFutureVal"));
            // Each row's lambda captures its own goal object.
            row.setOnClickListener(v -> openGoal(goal));
            binding.llNewInvestmentGoal.addView(row);
        }
    }

    public void openGoal(JSONObject goal) {
        Bundle bundle = new Bundle();
        // The goal goes over as its JSON text under "data".
        bundle.putString("data", goal.toString());
        GoalDetailsFragment fragment = new GoalDetailsFragment();
        fragment.setArguments(bundle);
        // replace plus addToBackStack lets back return to the list, whose view is then created
        // again and reloads.
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit();
    }
}
