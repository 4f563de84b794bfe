package androidx.databinding;

import android.view.View;

import com.tvs.allwinfinance.R;

/**
 * The app's data binding mapper (what the data binding compiler would generate): the binding
 * class of each binding layout, and the layout of each root tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
 * The app's data binding mapper (the class the data binding compiler would generate): which
 * binding class belongs to which binding layout. Each binding layout's root carries the tag
 * "layout/<layout name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_fact_sheet) {
            return new databinding.ActivityFactSheetBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_on_boarding) {
            return new databinding.ActivityOnBoardingBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.frag_lanvara_view_mf) {
            return new databinding.FragCapitalgainViewMfBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_nfo) {
            return new app.databinding.NfoBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_doc_submit) {
            return new app.databinding.ActivityDocSubmitBinding(bindingComponent, view);
        if (layoutId == R.layout.broker_nse_onborading_activity) {
            return new databinding.BrokerNseOnboradingActivityBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.broker_pending_onboarding_activity_mfu) {
            return new app.databinding.MfuPendingOnboardBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.frag_step4_bank_broker_nse) {
            return new app.databinding.OnboardingSecondaryBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.frag_step5_fatca_broker_nse) {
            return new app.databinding.ResidenceSpinnerBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.popup_nominee_form_nse) {
            return new app.databinding.NomineePopupBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/activity_fact_sheet_0":
                return R.layout.activity_fact_sheet;
            case "layout/activity_on_boarding_0":
                return R.layout.activity_on_boarding;
            case "layout/frag_lanvara_view_mf_0":
                return R.layout.frag_lanvara_view_mf;
            case "layout/activity_nfo_0":
                return R.layout.activity_nfo;
            case "layout/activity_doc_submit_0":
                return R.layout.activity_doc_submit;
            default:
                return 0;
        }
        if ("layout/broker_nse_onborading_activity_0".equals(tag)) {
            return R.layout.broker_nse_onborading_activity;
        }
        if ("layout/broker_pending_onboarding_activity_mfu_0".equals(tag)) {
            return R.layout.broker_pending_onboarding_activity_mfu;
        }
        if ("layout/frag_step4_bank_broker_nse_0".equals(tag)) {
            return R.layout.frag_step4_bank_broker_nse;
        }
        if ("layout/frag_step5_fatca_broker_nse_0".equals(tag)) {
            return R.layout.frag_step5_fatca_broker_nse;
        }
        if ("layout/popup_nominee_form_nse_0".equals(tag)) {
            return R.layout.popup_nominee_form_nse;
        }
        return 0;
    }
}
