package app.drawer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

import app.click.ViewClickHandler;
import bindings.HomeBinding;
import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * The home screen inside its drawer layout. The home reply is cached app-wide
 * (AppApplication.homeResponse) and refreshHome shows it; the menu button (ViewClickHandler 21)
 * opens the drawer.
 */
public class HomeFragment extends BaseFragment {
    public static int V0;
    public static final int CLASS_INIT = 0;

    public HomeBinding binding;
    public ClientActivity clientActivity;
    public BrokerActivity brokerActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        refreshHome();
        return binding.getRoot();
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
                JSONObject result = json.optJSONObject("result");
                binding.tvHome.setText(result != null ? result.toString(2) : "");
            } else {
                binding.tvHome.setText(json.optString("message"));
            }
        } catch (JSONException e) {
        }
    }
}
