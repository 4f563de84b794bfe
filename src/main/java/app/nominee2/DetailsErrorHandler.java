/*
 * Fills the joint holders step once its CAN details reply arrives. The progress dialog always
 * closes first. Nothing else happens if the fragment is detached. The spinners get their adapters
 * before the reply is parsed, so they have options even when the status is an error or parsing
 * fails. Saved values from the reply are then copied into the fields and spinner selections.
 */
package app.nominee2;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import app.common.AppConstants;
import app.databinding.PersonalInfoBrokerMfuBinding;
import app.net.DateUtilsKt;
import app.net.ProgressDialogHelper;
import com.tvs.allwinfinance.R;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success callback of the CAN details request of the joint holders step (despite its name). It
 * dismisses the progress dialog, fills the holding mode and the four relation spinners, and from
 * a status 0 reply takes the holding code (selected in that spinner; the joint holder section shows
 * only for holdings other than "SI") and the saved JH1/JH2 fields, under the same keys the step
 * sends when it is saved.
 */
public final class DetailsErrorHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final JointHolderPersonalInfoFragment fragment;

    public DetailsErrorHandler(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        super(1);
        this.fragment = jointHolderPersonalInfoFragment;
    }

    @Override
    public final Unit invoke(String obj) {
        // This runs before the isAdded check, so the dialog closes even when the fragment has left
        // its activity.
        ProgressDialogHelper.dismissSafely();
        // requireActivity below throws when the fragment is not attached, so the method stops
        // here.
        if (!this.fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        PersonalInfoBrokerMfuBinding binding = this.fragment.getBinding();
        // One adapter serves all four relation spinners. selectRelation assumes option i matches
        // AppConstants.relationCodes[i].
        ArrayAdapter<String> relationAdapter = new ArrayAdapter<>(this.fragment.requireActivity(), R.layout.spinner_view, this.fragment.getMobileRelationOptions());
        relationAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
        binding.spinnerMobileRelationJoint1.setAdapter(relationAdapter);
        binding.spinnerMobileRelationJoint2.setAdapter(relationAdapter);
        binding.spinnerEmailRelationJoint1.setAdapter(relationAdapter);
        binding.spinnerEmailRelationJoint2.setAdapter(relationAdapter);
        // Each spinner gets its own listener instance: the mobile spinners use
        // FirstSpinnerListener and the email spinners use SecondSpinnerListener. They are attached
        // before the selections made below.
        binding.spinnerMobileRelationJoint1.setOnItemSelectedListener(new FirstSpinnerListener(this.fragment));
        binding.spinnerMobileRelationJoint2.setOnItemSelectedListener(new FirstSpinnerListener(this.fragment));
        binding.spinnerEmailRelationJoint1.setOnItemSelectedListener(new SecondSpinnerListener(this.fragment));
        binding.spinnerEmailRelationJoint2.setOnItemSelectedListener(new SecondSpinnerListener(this.fragment));
        ArrayAdapter<String> holdingAdapter = new ArrayAdapter<>(this.fragment.requireActivity(), R.layout.spinner_view, this.fragment.getHoldingTypeOptions());
        holdingAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
        binding.spinnerHoldingMode.setAdapter(holdingAdapter);
        try {
            JSONObject json = new JSONObject(obj);
            // A missing status reads as 0 and is treated as success.
            if (json.optInt("status") != 0) {
                DateUtilsKt.showFragmentToast(this.fragment, json.optString("message"));
                return Unit.INSTANCE;
            }
            JSONObject result = json.optJSONObject("result");
            if (result == null) {
                return Unit.INSTANCE;
            }
            // The code is stored on the fragment and then read back through getHoldingCode. Only
            // "SI" hides the section; an empty or unknown code shows it.
            this.fragment.setHoldingCode(result.optString("holdingCode"));
            binding.layoutJointHolders.setVisibility("SI".equals(this.fragment.getHoldingCode()) ? View.GONE : View.VISIBLE);
            // Assumes HOLDING_CODES lines up with getHoldingTypeOptions. An unknown code gives -1,
            // and the spinner keeps its current item. The false argument selects without
            // animation.
            int holding = Arrays.asList(AppConstants.HOLDING_CODES).indexOf(this.fragment.getHoldingCode());
            if (holding >= 0) {
                binding.spinnerHoldingMode.setSelection(holding, false);
            }
            // A missing value leaves what the field already holds.
            setIfPresent(binding.etNameJoint1, result.optString("JH1Name"));
            setIfPresent(binding.etPanJoint1, result.optString("JH1PANNo"));
            setIfPresent(binding.etMobileJoint1, result.optString("JH1MobileNo"));
            setIfPresent(binding.etEmailJoint1, result.optString("JH1Email"));
            setIfPresent(binding.etNameJoint2, result.optString("JH2Name"));
            setIfPresent(binding.etPanJoint2, result.optString("JH2PANNo"));
            setIfPresent(binding.etMobileJoint2, result.optString("JH2MobileNo"));
            setIfPresent(binding.etEmailJoint2, result.optString("JH2Email"));
            // Dates come as yyyy-MM-dd and are shown as dd-MM-yyyy.
            if (isPresent(result.optString("JH1Dob"))) {
                binding.etDobJoint1.setText(DateUtilsKt.convertIsoDate(result.optString("JH1Dob")));
            }
            if (isPresent(result.optString("JH2Dob"))) {
                binding.etDobJoint2.setText(DateUtilsKt.convertIsoDate(result.optString("JH2Dob")));
            }
            // An empty or unknown relation code gives -1, so the spinner keeps its current item.
            selectRelation(binding.spinnerMobileRelationJoint1, result.optString("JH1MobileRelation"));
            selectRelation(binding.spinnerEmailRelationJoint1, result.optString("JH1EmailRelation"));
            selectRelation(binding.spinnerMobileRelationJoint2, result.optString("JH2MobileRelation"));
            selectRelation(binding.spinnerEmailRelationJoint2, result.optString("JH2EmailRelation"));
            // The KYC values are stored as they come, with no isPresent check, so "" or "null" can
            // be stored.
            this.fragment.setKycJoint1(result.optString("JH1KYC"));
            this.fragment.setKycJoint2(result.optString("JH2KYC"));
        } catch (JSONException e) {
        }
        return Unit.INSTANCE;
    }

    /** optString gives "" for a missing key and "null" for a JSON null; neither is shown. */
    private static boolean isPresent(String value) {
        // For example, "" gives false, "NULL" gives false because the check ignores case, and
        // "ABCDE" gives true.
        return value.length() > 0 && !value.equalsIgnoreCase("null");
    }

    private static void setIfPresent(EditText editText, String value) {
        if (isPresent(value)) {
            editText.setText(value);
        }
    }

    private static void selectRelation(Spinner spinner, String code) {
        int index = Arrays.asList(AppConstants.relationCodes).indexOf(code);
        if (index >= 0) {
            spinner.setSelection(index);
        }
    }
}
