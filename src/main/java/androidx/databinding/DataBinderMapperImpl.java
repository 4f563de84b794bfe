package androidx.databinding;

import android.view.View;

import com.tvs.allwinfinance.R;

/**
 * The app's data binding mapper (what the data binding compiler would generate): the binding
 * class of each binding layout, and the layout of each root tag "layout/<name>_0".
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
        }
        if (layoutId == R.layout.activity_mfu_onboarding) {
            return new app.databinding.MfuOnboardingBinding(bindingComponent, view);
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
            case "layout/activity_mfu_onboarding_0":
                return R.layout.activity_mfu_onboarding;
            default:
                return 0;
        }
    }
}
