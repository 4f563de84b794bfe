package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.BrokerBseBinding;
import app.net.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * BSE registration form of a broker's client. The yes/no radio group (RadioCheckedListener kind 0)
 * sets optionalFlag and slides the optional panel in or out.
 */
public class BrokerBseFragment extends BaseFragment {
    public BrokerBseBinding binding;
    public UserSession session;
    public Activity activity;
    public String optionalFlag = "N";
    public String selectedCountryCode = "";
    public String[] mCountryCode = new String[0];
    public String[] mCountryName = new String[0];

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BrokerBseBinding.inflate(inflater, container, false);
        binding.optionsPanel.setVisibility(View.GONE);
        binding.radioGroup.setOnCheckedChangeListener(new RadioCheckedListener(0, this));
        return binding.getRoot();
    }
}
