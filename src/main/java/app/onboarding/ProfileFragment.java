package app.onboarding;

import android.app.Activity;

import lorvabex.common.onboarding.OnBoardingActivity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;


import com.tvs.allwinfinance.R;

import java.util.Calendar;

import org.json.JSONObject;

import app.databinding.ReviewBinding;
import app.net.UserSession;
import lorvabex.utils.BaseFragment;
import transaction.callbacks.ClickDispatcher;

/**
 * The investor's personal details in onboarding, shown from the "result" argument
 * (populateForm). The identity fields stay read-only until the edit button (ClickDispatcher
 * kind 14) unlocks them; the date field opens a date picker (app.dispatch.ClickDispatcher
 * kind 14); the holding-type and relation spinners store their codes through their listeners.
 */
public class ProfileFragment extends BaseFragment {
    public ReviewBinding binding;
    /** The session; userSession is the same object under the name the requests use. */
    public UserSession session;
    public UserSession userSession;
    /** The same session under the name ApiResponseHandler's error kind 24 reads. */
    public UserSession mSession;
    public Activity mActivity;
    public Context context;
    public final Calendar calendar = Calendar.getInstance();
    /** The date picker's start date: the calendar the picker writes into. */
    public Calendar mCalendar = calendar;
    public final Calendar dobCalendar = Calendar.getInstance();
    public DatePickerDialog.OnDateSetListener mDateListener;
    public String holdingType = "SI";
    public String relation1 = "";
    public String relation2 = "";
    public String relation3 = "";
    public String[] occupationCode = new String[0];
    public String selectedOccupationCode = "";
    /** The step arguments; a fetched profile is stored in them under "result". */
    public Bundle p0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.mActivity = context instanceof Activity ? (Activity) context : getActivity();
        session = UserSession.getInstance(context);
        userSession = session;
        mSession = session;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ReviewBinding.inflate(inflater, container, false);
        p0 = getArguments();
        if (p0 != null && p0.getString("result") != null) {
            try {
                populateForm(new JSONObject(p0.getString("result")));
            } catch (Exception e) {
            }
        }
        binding.etName.setEnabled(false);
        binding.etEmail.setEnabled(false);
        binding.etMobile.setEnabled(false);
        binding.etPan.setEnabled(false);
        binding.tvEdit.setOnClickListener(new ClickDispatcher(14, this));
        mDateListener = new DatePickerListener(this);
        binding.dateField.setOnClickListener(new app.dispatch.ClickDispatcher(14, this));
        binding.spinnerHoldingType.setAdapter(adapterOf(R.array.h6_holding_types));
        binding.spinnerHoldingType.setOnItemSelectedListener(new HoldingTypeSpinnerListener(this));
        binding.spinnerRelation1.setAdapter(adapterOf(R.array.h6_owner_relations));
        binding.spinnerRelation1.setOnItemSelectedListener(new OwnerRelationSpinnerListenerA(this));
        binding.spinnerRelation2.setAdapter(adapterOf(R.array.h6_owner_relations));
        binding.spinnerRelation2.setOnItemSelectedListener(new OwnerRelationSpinnerListenerB(this));
        binding.spinnerRelation3.setAdapter(adapterOf(R.array.h6_owner_relations));
        binding.spinnerRelation3.setOnItemSelectedListener(new OwnerRelationSpinnerListenerC(this));
        binding.spOccupation.setOnItemSelectedListener(new OccupationSpinnerListener(this));
        binding.btnNextPersonal.setOnClickListener(v -> saveHolding());
        return binding.getRoot();
    }

    private ArrayAdapter<CharSequence> adapterOf(int arrayRes) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireContext(), arrayRes, R.layout.spinner_view);
        adapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
        return adapter;
    }

    /** Shows the investor's details of a profile JSON in the form. */
    public void populateForm(JSONObject result) {
        binding.etName.setText(result.optString("investorName"));
        binding.etEmail.setText(result.optString("email"));
        binding.etMobile.setText(result.optString("mobileNo"));
        binding.etPan.setText(result.optString("firstHolderPAN"));
        binding.etDob.setText(result.optString("dob"));
    }

    /**
     * Next: saves the holding type and the joint holders' boxes as step 2 of the wizard
     * (OnBoardingActivity.savePanDetails, the joint holder save) under the step's iinid, each
     * holder's mobile and email relation from its relation spinner (1 and 2); a single holding
     * sends no joint holders.
     */
    public void saveHolding() {
        if (!(mActivity instanceof OnBoardingActivity)) {
            return;
        }
        String id = p0 != null ? p0.getString("iinid", "") : "";
        if ("SI".equals(holdingType)) {
            ((OnBoardingActivity) mActivity).savePanDetails(id, "", "", "", "", "", holdingType, "", "", "", "", "", "", "", "", "", "", "");
            return;
        }
        ReviewBinding b = binding;
        ((OnBoardingActivity) mActivity).savePanDetails(id, text(b.etJh1Pan), text(b.etJh1Mobile), relation1, text(b.etJh1Email), relation1,
                holdingType, "", text(b.etJh1Dob), text(b.etJh2Name), "", text(b.etJh2Dob), text(b.etJh1Name), text(b.etJh2Pan),
                text(b.etJh2Mobile), relation2, text(b.etJh2Email), relation2);
    }

    private static String text(android.widget.EditText field) {
        return field.getText().toString().trim();
    }

    public ReviewBinding getBinding() {
        return binding;
    }

    /** The context the profile requests parse their replies with. */
    public Context getRequestContext() {
        return requireContext();
    }

    /** Joint and survivor holdings show the joint holders' fields. */
    public void refreshHoldingFields() {
        int visibility = "SI".equals(holdingType) ? View.GONE : View.VISIBLE;
        binding.jointHolderView1.setVisibility(visibility);
        binding.jointHolderView2.setVisibility(visibility);
        binding.jointHolderView3.setVisibility(visibility);
        binding.jointHolderView4.setVisibility(visibility);
        binding.jointHolderView5.setVisibility(visibility);
        binding.jointHolderView6.setVisibility(visibility);
        binding.jointHolderView7.setVisibility(visibility);
        binding.jointHolderView8.setVisibility(visibility);
        binding.jointHolderView9.setVisibility(visibility);
        binding.jointHolderView10.setVisibility(visibility);
    }
}
