package app.broker.onboarding;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.common.AppConstants;
import app.net.ApiUrls;
import com.tvs.allwinfinance.R;
import kotlin.jvm.internal.Ref;
import onboarding.OnboardingRetryPolicy;
import app.databinding.KycBinding;
import lorvabex.activity.AppApplication;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clicks of the NSE personal step, chosen by kind. Kind 0 is Next: once a second joint holder's
 * PAN was entered, that holder's fields must pass validateForm; the entered values then go into
 * the step data the host keeps (under the keys this step prefills from), which is sent as stepNo 2
 * (NSE_ONBOARDING); the reply opens the step it names (the nominee step). Kind 1 is the second joint holder's date of birth:
 * a date picker (up to today) at the fragment's calendar, whose date goes to the fragment's
 * dobDateSetListener.
 */
public final class GenderSelectListener implements View.OnClickListener {
    public final PersonalInfoFragment fragment;
    public final int kind;

    public GenderSelectListener(PersonalInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PersonalInfoFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                KycBinding binding = fragment.binding;
                boolean jointShown = binding.llJointHolders.getVisibility() == View.VISIBLE;
                if (jointShown && text(binding.etPanJoint2).length() != 0 && !fragment.validateForm()) {
                    return;
                }
                FragmentActivity host = fragment.requireActivity();
                if (!(host instanceof BrokerNseOnBoardingActivity)) {
                    return;
                }
                JSONObject details = fragment.detailsJson;
                try {
                    details.put("address1", text(binding.etAddressLine1));
                    details.put("address2", text(binding.etAddressLine2));
                    details.put("pincode", text(binding.etPin));
                    details.put("city", text(binding.etCity));
                    details.put("state", fragment.getSelectedState());
                    if (binding.llHoldingNature.getVisibility() == View.VISIBLE) {
                        details.put("holdingNatureDescription", fragment.holdingNatures[fragment.getHoldingNatureIndex()]);
                    }
                    if (jointShown) {
                        details.put("JH1PANNo", text(binding.etPanJoint1));
                        details.put("JH1Name", text(binding.etNameJoint1));
                        details.put("jh1Dob", toStoredDate(text(binding.etDobJoint1)));
                        details.put("jh1Mobile", text(binding.etMobileJoint1));
                        details.put("jh1MobileRelation", relationCode(binding.spinnerMobileRelationJoint1));
                        details.put("jh1Email", text(binding.etEmailJoint1));
                        details.put("jh1EmailRelation", relationCode(binding.spinnerEmailRelationJoint1));
                        details.put("JH2PANNo", text(binding.etPanJoint2));
                        details.put("JH2Name", text(binding.etNameJoint2));
                        details.put("jh2Dob", toStoredDate(text(binding.etDobJoint2)));
                        details.put("jh2Mobile", text(binding.etMobileJoint2));
                        details.put("jh2MobileRelation", relationCode(binding.spinnerMobileRelationJoint2));
                        details.put("jh2Email", text(binding.etEmailJoint2));
                        details.put("jh2EmailRelation", relationCode(binding.spinnerEmailRelationJoint2));
                    }
                } catch (JSONException e) {
                    return;
                }
                // The step is sent as stepNo 2 with the IIN; the reply opens the step it names.
                BrokerNseOnBoardingActivity activity = (BrokerNseOnBoardingActivity) host;
                JSONObject body;
                try {
                    body = new JSONObject(details.toString());
                    body.put("stepNo", 2);
                    body.put("iinid", activity.iinId);
                } catch (JSONException e) {
                    return;
                }
                Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
                url.element = "https://" + activity.domainName + activity.sessionManager.getHostSuffix() + ApiUrls.NSE_ONBOARDING;
                activity.progressDialog.show(R.drawable.ic_form_submit, activity, "Saving your details...");
                BrokerOnboardingJsonRequest request = new BrokerOnboardingJsonRequest(url, body, activity,
                        new NomineeSaveResponseListener(activity, url, body, 1), new OnboardingErrorListener(activity, 1));
                request.setRetryPolicy(new OnboardingRetryPolicy(activity));
                request.setShouldCache(false);
                AppApplication.requestQueue(activity).add(request);
                return;
            }
            default: {
                Calendar calendar = fragment.calendar;
                DatePickerDialog dialog = new DatePickerDialog(fragment.requireActivity(), fragment.getDobDateSetListener(),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                return;
            }
        }
    }

    private static String text(EditText editText) {
        return String.valueOf(editText.getText()).trim();
    }

    /** The relation spinners list RELATION_LABELS, coded by RELATION_CODES at the same position. */
    private static String relationCode(Spinner spinner) {
        int position = spinner.getSelectedItemPosition();
        return position >= 0 && position < AppConstants.RELATION_CODES.length ? AppConstants.RELATION_CODES[position] : "";
    }

    /** The fields show yyyy-MM-dd; the step data keeps dd-MM-yyyy, as the prefill reads it. */
    private static String toStoredDate(String shown) {
        try {
            return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(shown));
        } catch (ParseException e) {
            return shown;
        }
    }
}
