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
        return binding.getRoot();
    }
}
