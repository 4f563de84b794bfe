/*
 * Inflates the broker BSE form with the optional panel hidden and a radio listener that toggles
 * it. It starts loading the country list straight from onCreateView. onAttach must run first,
 * because loadCountries needs the activity and session set there. The spinner and both buttons are
 * disabled while the request is in flight. The four option lists are replaced whole through their
 * setters.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

import app.databinding.BrokerBseBinding;
import app.listeners2.RequestErrorListener;
import app.net.ApiUrls;
import app.net.ApiUtils;
import app.net.UserSession;
import lorvabex.activity.AppApplication;

/**
 * BSE registration form of a broker's client. The yes/no radio group (RadioCheckedListener kind 0)
 * sets optionalFlag and slides the optional panel in or out.
 */
public class BrokerBseFragment extends BseDetailsFragment {
    public BrokerBseBinding binding;
    public Activity activity;
    /**
     * Stays "N" until the radio listener changes it.
     */
    public String optionalFlag = "N";
    public String selectedCountryCode = "";
    public String[] mCountryCode = new String[0];
    public String[] mCountryName = new String[0];
    /** Names of the country list (first "India"), kept for the country, state, holding and occupation choices. */
    public ArrayList<String> countryOptions = new ArrayList<>();
    public ArrayList<String> stateOptions = new ArrayList<>();
    public ArrayList<String> holdingOptions = new ArrayList<>();
    public ArrayList<String> occupationOptions = new ArrayList<>();

    /**
     * Each setter swaps the list reference and does not copy entries into the existing list.
     */
    public void setCountryOptions(ArrayList<String> options) {
        countryOptions = options;
    }

    public void setStateOptions(ArrayList<String> options) {
        stateOptions = options;
    }

    public void setHoldingOptions(ArrayList<String> options) {
        holdingOptions = options;
    }

    public void setOccupationOptions(ArrayList<String> options) {
        occupationOptions = options;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the session field declared in BseDetailsFragment, which OccupationRequest reads
        // for its headers.
        session = UserSession.getInstance(context);
        // If the context is not an Activity, activity stays null and loadCountries returns without
        // sending anything.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BrokerBseBinding.inflate(inflater, container, false);
        binding.optionsPanel.setVisibility(View.GONE);
        binding.radioGroup.setOnCheckedChangeListener(new RadioCheckedListener(0, this));
        // Called after the binding is inflated, because loadCountries disables views through it.
        loadCountries();
        return binding.getRoot();
    }

    /**
     * Fetches the broker's country list; the spinner and buttons stay disabled under the progress
     * bar until CountryListCallback handles the reply.
     */
    public void loadCountries() {
        // On either early return the progress bar stays hidden and the controls stay enabled.
        if (activity == null || ApiUtils.isRequestBlocked(activity, session)) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.countrySpinner.setEnabled(false);
        binding.nextButton.setEnabled(false);
        binding.saveButton.setEnabled(false);
        // Built from the session's domain and host suffix plus the broker country-list path, over
        // https.
        String url = "https://" + session.getDomainName() + session.getHostSuffix() + ApiUrls.COUNTRY_LIST_BROKER;
        Ref.ObjectRef<String> urlRef = new Ref.ObjectRef<>();
        urlRef.element = url;
        OccupationRequest request = new OccupationRequest(urlRef, this, new CountryListCallback(this), new RequestErrorListener(this));
        // With caching off, every call goes to the network instead of taking a cached reply.
        request.setShouldCache(false);
        AppApplication.requestQueue(activity).add(request);
    }
}
