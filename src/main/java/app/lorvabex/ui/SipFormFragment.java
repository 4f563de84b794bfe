package app.lorvabex.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONObject;

import java.util.ArrayList;

import app.adapter.DateItemAdapter;
import app.databinding.SipFormBinding;
import app.net.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * The SIP/SWP schedule form: frequency, start and end dates, the day (or specific dates) the
 * frequency offers (from frequencyData, e.g. {"swp":{"OM":[...]}}), and an input field that a
 * picker sheet can fill with langCode (ClickDispatcher kind 11).
 */
public class SipFormFragment extends BaseFragment {
    public SipFormBinding binding;
    public UserSession userSession;
    public Activity activity;
    public JSONObject frequencyData = new JSONObject();
    public String selectedFrequency = "";
    public String startDate = "";
    public String endDate = "";
    public String selectedDay = "";
    public ArrayList<String> dateOptions = new ArrayList<>();
    /** The tickable specific dates (FrequencySpinnerListener), when that frequency is chosen. */
    public DateItemAdapter dateAdapter;
    /** The code the picker sheet chose; Done puts it into the input field. */
    public String langCode = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        userSession = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SipFormBinding.inflate(inflater, container, false);
        binding.datesRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.frequencySpinner.setOnItemSelectedListener(new FrequencySpinnerListener(this));
        if (getArguments() != null) {
            try {
                frequencyData = new JSONObject(getArguments().getString("frequencyData", "{}"));
            } catch (Exception ignored) {
            }
        }
        if (getArguments() != null && getArguments().getString("schemeCode") != null) {
            loadFrequencies(getArguments().getString("schemeCode"));
        }
        return binding.getRoot();
    }

    /** The scheme's schedule options from the server (ApiUrls.SIP_DETAILS) instead of the argument. */
    public void loadFrequencies(String schemeCode) {
        kotlin.jvm.internal.Ref.ObjectRef objectRef = new kotlin.jvm.internal.Ref.ObjectRef();
        objectRef.element = "https://" + userSession.getDomainName() + userSession.getHostSuffix() + app.net.ApiUrls.SIP_DETAILS + "?schemeCode=" + schemeCode;
        AuthorizedRequest request = new AuthorizedRequest(objectRef, this, new ResponseErrorListener(this), new app.listener.ResponseDispatcher(this));
        request.setShouldCache(false);
        lorvabex.activity.AppApplication.requestQueue(activity).add(request);
    }
}
