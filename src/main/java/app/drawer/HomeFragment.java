package app.drawer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.click.ViewClickHandler;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.HeaderMode;
import app.net.KtorHelper;
import app.net.RequestMethod;
import app.net.UserSession;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.HomeBinding;
import com.tvs.allwinfinance.R;
import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.velvozo.VelvoZoActivity;
import lorvabex.utils.BaseFragment;

/**
 * The home screen inside its drawer layout. The home reply is cached app-wide
 * (AppApplication.homeResponse) and refreshHome shows it; the menu button (ViewClickHandler 21)
 * opens the drawer.
 */
public class HomeFragment extends BaseFragment {
    public HomeBinding binding;
    public ClientActivity clientActivity;
    public BrokerActivity brokerActivity;
    public UserSession userSession;
    /** The popular funds of the last funds reply. */
    public JSONArray popularFunds = new JSONArray();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        userSession = UserSession.getInstance(context);
        if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        } else if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeBinding.inflate(inflater, container, false);
        binding.btnMenu.setOnClickListener(new ViewClickHandler(21, this));
        binding.content.toggleSection.swToggle.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        RecyclerView menu = binding.getRoot().findViewById(R.id.rvHomeMenu);
        menu.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        menu.setAdapter(new MenuGridAdapter(MenuGridAdapter.titles(requireContext()), new MainMenuListener(this)));
        refreshHome();
        loadNavDate();
        return binding.getRoot();
    }

    /** Asks for the NAV date; the reply fills the NAV date label (FundsResponseListener kind 1). */
    public final void loadNavDate() {
        if (ApiUtils.isRequestBlocked(requireContext(), userSession)) {
            return;
        }
        String url = "https://" + userSession.getDomainName() + userSession.getHostSuffix() + ApiUrls.NAV_UPDATED_DATE;
        KtorHelper.requestCall(requireActivity(), userSession, url, RequestMethod.GET, new JSONObject(), HeaderMode.AFTER_LOGIN, new FundsResponseListener(this, 1));
    }

    /**
     * Shows the cached home reply: its "result" on status 0, otherwise its "message". Nothing is
     * shown while no reply is cached.
     */
    public final void refreshHome() {
        String response = AppApplication.homeResponse;
        if (binding == null || response.isEmpty()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 0) {
                showResult(json.optJSONObject("result"));
            } else {
                binding.tvHome.setText(json.optString("message"));
            }
        } catch (JSONException e) {
        }
    }

    /** Shows a home reply's "result". */
    public final void showResult(JSONObject result) throws JSONException {
        binding.tvHome.setText(result != null ? result.toString(2) : "");
    }

    /** Opens the fund lists of category under the title title. */
    public final void openVelvoZo(String title, String category) {
        Intent intent = new Intent(requireActivity(), VelvoZoActivity.class);
        intent.putExtra("toolBarTitle", title);
        intent.putExtra("category", category);
        startActivity(intent);
    }

    /** The home shows the cached reply as it is (ApiResponseHandler kind 5); it has no tabs or day change of its own. */
    public final void showPortfolioValues() {
        refreshHome();
    }

    public final void setupTabs() {
    }

    public final void showDayChange() {
    }
}
