package app.drawer;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;

import app.databinding.ClientDrawerBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.net.UserSession;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * A client home with a drawer: the logo's hidden debug tap (ClickListener kind 0), the investment
 * profile of the session's exchange (ClickListener kind 1), the switch that keeps this home as the
 * preferred one (ToggleListener kind 2) and the main list.
 */
public class ClientFragment extends BaseFragment {
    /** Read by the listeners' decompiled code; holds nothing. */
    public static int CLASS_INIT;

    public ClientDrawerBinding binding;
    public UserSession userSession;
    public ClientActivity clientActivity;
    public int tapCount;
    public JSONArray fundsArray = new JSONArray();
    /** What the preference switch saves: this home's name. */
    public String preferenceValue = "clientHome";
    /** Whether the drawer may open (the "showDrawer" argument); otherwise it stays locked closed. */
    public Boolean showDrawer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        clientActivity = (ClientActivity) context;
        userSession = UserSession.getInstance(context);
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
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DrawerLockCoroutine(this, null));
        return binding.getRoot();
    }
}
