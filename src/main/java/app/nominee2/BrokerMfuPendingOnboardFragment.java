package app.nominee2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.activity.AppApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.databinding.BseProfileBinding;
import app.net.ApiUrls;
import app.net.UserSession;
import kotlin.jvm.internal.Ref;
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import responders.ErrorResponder;

/**
 * One tab of the broker's MFU onboarding list: its "type" argument ("pending" or "incomplete")
 * tells which onboardings it lists. Pages of 40 rows come through ProfileTextRequest and
 * OnboardingCallback 0; PaginationScrollListener asks for the next page and the list screen's
 * SearchQueryListener reloads from page 1 with its search text. A row opens its onboarding at the
 * step it was saved at.
 */
public class BrokerMfuPendingOnboardFragment extends HiltFragmentBase<BseProfileBinding> {
    public UserSession userSession;
    public BrokerMfuPendingOnboardListActivity mActivity;
    public String type = "";
    public boolean isLoading;
    public int pageIndex = 1;
    public int totalRows;
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisibleItem;
    public final ArrayList<JSONObject> profileList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.userSession = UserSession.getInstance(context);
        this.mActivity = (BrokerMfuPendingOnboardListActivity) requireActivity();
    }

    @Override
    public BseProfileBinding createBinding() {
        return BseProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view) {
        this.type = getArguments().getString("type", "");
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        RecyclerView list = requireBinding().rvOnBoardBseProfile;
        list.setLayoutManager(layoutManager);
        list.setAdapter(new RowAdapter());
        list.addOnScrollListener(new PaginationScrollListener((PendingOnboardFragment) this, layoutManager));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each return, so an onboarding saved meanwhile shows.
        loadProfiles(1, mActivity.searchText, true);
    }

    /** Requests page [page] of this tab's onboardings, those matching [searchText] when it is not empty. */
    public final void loadProfiles(int page, String searchText, boolean reset) {
        this.isLoading = true;
        this.pageIndex = page;
        Ref.ObjectRef url = new Ref.ObjectRef();
        url.element = "https://" + userSession.getDomainName() + userSession.getHostSuffix() + ApiUrls.MFU_PENDING_ONBOARD_LIST
                + "?type=" + this.type + "&currentPage=" + page + "&searchText=" + Uri.encode(searchText);
        AppApplication.requestQueue(requireContext()).add(
                new ProfileTextRequest(url, (PendingOnboardFragment) this, new OnboardingCallback(0, this, reset), new ErrorResponder(this)));
    }

    /** Shows the rows of a list reply's result, after the earlier pages unless [reset]. */
    public final void showProfiles(JSONObject result, boolean reset) {
        if (reset) {
            this.profileList.clear();
        }
        JSONArray rows = result.optJSONArray("data");
        for (int i = 0; rows != null && i < rows.length(); i++) {
            this.profileList.add(rows.optJSONObject(i));
        }
        requireBinding().noDataLayout.container.setVisibility(this.profileList.isEmpty() ? View.VISIBLE : View.GONE);
        requireBinding().progressLoadMore.setVisibility(View.GONE);
        requireBinding().rvOnBoardBseProfile.getAdapter().notifyDataSetChanged();
    }

    /** One row per onboarding: name, PAN and CAN; a tap reopens it at its saved step. */
    final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(0, 16, 0, 16);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            JSONObject row = profileList.get(position);
            ((TextView) holder.itemView).setText(row.optString("name") + "  " + row.optString("pan") + "  " + row.optString("canid"));
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(requireContext(), MfuOnboardingActivity.class)
                    .putExtra("callFrom", "pendingOnboarding").putExtra("result", row.toString())
                    .putExtra("canid", row.optString("canid"))));
        }

        @Override
        public int getItemCount() {
            return profileList.size();
        }
    }
}
