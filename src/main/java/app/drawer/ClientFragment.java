package app.drawer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;

import app.databinding.ClientDrawerBinding;
import app.model.DrawerItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.net.UserSession;
import com.tvs.allwinfinance.R;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * A client home with a drawer: the logo's hidden debug tap (ClickListener kind 0), the investment
 * profile of the session's exchange (ClickListener kind 1), the switch that keeps this home as the
 * preferred one (ToggleListener kind 2) and the main list.
 */
public class ClientFragment extends BaseFragment {
    public ClientDrawerBinding binding;
    public UserSession userSession;
    public ClientActivity clientActivity;
    public int tapCount;
    public JSONArray fundsArray = new JSONArray();
    /** What the preference switch saves: this home's name. */
    public String preferenceValue = "clientHome";
    /** Whether the drawer may open (the "showDrawer" argument); otherwise it stays locked closed. */
    public Boolean showDrawer;
    public AppApplication app;
    /** The drawer's settings rows (SettingsClickListener dispatches on their type). */
    public DrawerMenuAdapter mRvAdapter;
    /** The broker's settings from the sign-in reply ("appInfo"). */
    public JSONObject appInfo = new JSONObject();
    public String supportEmail = "";
    /** The broker's website, opened when the website row carries no link of its own. */
    public String defaultWebsite = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        clientActivity = (ClientActivity) context;
        userSession = UserSession.getInstance(context);
        app = (AppApplication) context.getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ClientDrawerBinding.inflate(inflater, container, false);
        showDrawer = getArguments() != null && getArguments().containsKey("showDrawer") ? getArguments().getBoolean("showDrawer") : null;
        binding.content.rvMainBody.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.ivMenu.setOnClickListener(v -> binding.drawerLayout.openDrawer(Gravity.START));
        binding.ivLogo.setOnClickListener(new ClickListener(this, 0));
        binding.tvInvestmentProfile.setOnClickListener(new ClickListener(this, 1));
        binding.swPreference.setOnCheckedChangeListener(new ToggleListener(this, 2));
        JSONObject info = userSession.getUser().optJSONObject("appInfo");
        appInfo = info != null ? info : new JSONObject();
        supportEmail = userSession.getSupportEmail();
        defaultWebsite = appInfo.optString("website");
        mRvAdapter = new DrawerMenuAdapter(Arrays.asList(
                new DrawerItem(getString(R.string.menu_close), "drawerOpen", null),
                new DrawerItem(getString(R.string.menu_app_lock), "setting", null),
                new DrawerItem(getString(R.string.menu_faq), "faq", null),
                new DrawerItem(getString(R.string.menu_mandates), "mandates", null),
                new DrawerItem(getString(R.string.menu_banks), "banks", null),
                new DrawerItem(getString(R.string.menu_share), "share", null),
                new DrawerItem(getString(R.string.menu_email), "email", null),
                new DrawerItem(getString(R.string.menu_rate_us), "rateUs", null),
                new DrawerItem(getString(R.string.menu_website), "website", defaultWebsite),
                new DrawerItem(getString(R.string.menu_about_us), "aboutUs", null),
                new DrawerItem(getString(R.string.menu_terms), "termCondition", null),
                new DrawerItem(getString(R.string.menu_privacy), "privacy", null)
        ), new SettingsClickListener(this));
        binding.rvDrawer.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvDrawer.setAdapter(mRvAdapter);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DrawerLockCoroutine(this, null));
        return binding.getRoot();
    }

    /** After the device lock (99) or the PIN (100) is confirmed, the app-lock settings open. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && (requestCode == 99 || requestCode == 100)) {
            clientActivity.openScreen(64, null);
        }
    }

    /** The portfolio figures are drawn by a ClientHomeFragment this screen holds (ApiResponseHandler kind 5). */
    public void showPortfolioValues() {
        for (androidx.fragment.app.Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof ClientHomeFragment) {
                ((ClientHomeFragment) child).showPortfolioValues();
            }
        }
    }
}
