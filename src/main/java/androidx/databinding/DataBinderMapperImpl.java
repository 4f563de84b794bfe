/*
 * Turns a layout resource id into the binding object for a view inflated from it, and turns a root
 * view's layout tag back into that id. getLayoutId reads the tag and getDataBinder takes the id it
 * returns. Both methods cover the same layouts in the same order, so a layout added to or removed
 * from one must be changed in the other as well. The class keeps no fields, so one instance can
 * serve every call.
 */
package androidx.databinding;

import android.view.View;

import com.tvs.allwinfinance.R;

/**
 * The app's data binding mapper (what the data binding compiler would generate): the binding
 * class of each binding layout, and the layout of each root tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds no state; each lookup depends only on its arguments.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Compares layoutId with each binding layout in turn and returns the binding for the first
     * match, whether from the app.databinding or the databinding package. The id of a layout not
     * listed, including 0 from getLayoutId, gives null, so callers must check for null rather than
     * expect an exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Built through a static bind(view) call, which never receives bindingComponent, unlike
        // the constructor cases such as activity_doc_submit below.
        if (layoutId == R.layout.activity_broker_bse_onboarding) {
            return databinding.BseOnboardingBinding.bind(view);
        }
        // Most constructor cases take (bindingComponent, view) in that order, but a few below take
        // (view, bindingComponent), so check each class's constructor before copying a line.
        if (layoutId == R.layout.activity_doc_submit) {
            return new app.databinding.ActivityDocSubmitBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_fact_sheet) {
            return new databinding.ActivityFactSheetBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_mfu_onboarding) {
            return new app.databinding.MfuOnboardingBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_nfo) {
            return new app.databinding.NfoBinding(bindingComponent, view);
        }
        // Another static bind case: only the view is handed over here.
        if (layoutId == R.layout.activity_nse_mandate_form) {
            return app.databinding.NseMandateBinding.bind(view);
        }
        if (layoutId == R.layout.activity_on_boarding) {
            return new databinding.ActivityOnBoardingBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_transfer_holding) {
            return new app.databinding.ActivityTransferHoldingBinding(bindingComponent, view);
        }
        // The layout name and the binding class name share little here, so search by the layout id
        // rather than by the class name.
        if (layoutId == R.layout.broker_incomplete_onboarding_activity) {
            return new app.databinding.NsePendingListBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.broker_nse_onborading_activity) {
            return new databinding.BrokerNseOnboradingActivityBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.broker_pending_onboarding_activity_mfu) {
            return new app.databinding.MfuPendingOnboardBinding(bindingComponent, view);
        }
        // Takes the view first and the component second, the reverse of most constructor cases in
        // this method.
        if (layoutId == R.layout.content_dashboard) {
            return new app.databinding.DashboardBinding(view, bindingComponent);
        }
        if (layoutId == R.layout.content_dashboard_special_message) {
            return new app.databinding.DashboardSpecialMessageBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.content_dashboard_toolbar) {
            return new app.databinding.DashboardToolbarBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_row_incomplete_profile) {
            return new app.databinding.ItemIncompleteProfileBinding(bindingComponent, view);
        }
        // Again the view comes first and the component second.
        if (layoutId == R.layout.layout_onboarding_profile) {
            return new app.databinding.OnBoardingProfileBinding(view, bindingComponent);
        }
        if (layoutId == R.layout.item_filter_option) {
            return new app.databinding.ItemFilterOptionBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.layout_data_updation) {
            return new app.databinding.DataUpdationBinding(bindingComponent, view);
        }
        // frag_lanvara_view_mf is bound by FragCapitalgainViewMfBinding, and this line is the only
        // place the two are joined.
        if (layoutId == R.layout.frag_lanvara_view_mf) {
            return new databinding.FragCapitalgainViewMfBinding(bindingComponent, view);
        }
        // From here through the FATCA, nominee and popup layouts, most cases use static
        // bind(view), so the bindingComponent argument has no effect on them.
        if (layoutId == R.layout.frag_step1_pankyc_broker_bse) {
            return databinding.FragStep1PankycBrokerBseBinding.bind(view);
        }
        if (layoutId == R.layout.frag_step2_personal_info_broker_bse) {
            return app.databinding.BrokerPersonalBinding.bind(view);
        }
        if (layoutId == R.layout.frag_step2_personal_info_broker_nse) {
            return app.databinding.KycBinding.bind(view);
        }
        if (layoutId == R.layout.frag_step3_nominee_broker_bse) {
            return app.databinding.BrokerNomineeBinding.bind(view);
        }
        if (layoutId == R.layout.frag_step3_nominee_client_broker_nse) {
            return new app.databinding.FragmentNomineeBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.frag_step4_bank_broker_nse) {
            return new app.databinding.OnboardingSecondaryBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.frag_step5_fatca_broker_nse) {
            return new app.databinding.ResidenceSpinnerBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_broker_bse) {
            return app.databinding.BrokerBseBinding.bind(view);
        }
        if (layoutId == R.layout.fragment_facta_details) {
            return app.databinding.OnboardingFormBinding.bind(view);
        }
        if (layoutId == R.layout.fragment_fatca) {
            return app.databinding.FatcaBinding.bind(view);
        }
        if (layoutId == R.layout.fragment_minor_nominee) {
            return app.databinding.MinorNomineeBinding.bind(view);
        }
        if (layoutId == R.layout.fragment_nominee_form) {
            return databinding.NomineeBinding.bind(view);
        }
        if (layoutId == R.layout.fragment_pan_kyc) {
            return app.databinding.KycFormBinding.bind(view);
        }
        if (layoutId == R.layout.fragment_portfolio_switch) {
            return app.databinding.PortfolioBinding.bind(view);
        }
        if (layoutId == R.layout.fragment_sip_investment) {
            return app.databinding.ProfileBinding.bind(view);
        }
        // item_bank_list is the one list-row layout in this later group that is built by a
        // constructor and so receives bindingComponent.
        if (layoutId == R.layout.item_bank_list) {
            return new app.databinding.ItemBankListBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.layout_facta_joint_holder1) {
            return app.databinding.FactaJointHolder1Binding.bind(view);
        }
        if (layoutId == R.layout.layout_facta_joint_holder2) {
            return app.databinding.FactaJointHolder2Binding.bind(view);
        }
        if (layoutId == R.layout.layout_facta_primary_holder) {
            return app.databinding.FactaPrimaryHolderBinding.bind(view);
        }
        if (layoutId == R.layout.layout_nominee_dob) {
            return databinding.NomineeDobLayoutBinding.bind(view);
        }
        // The BSE nominee popup uses bind(view), while the MFU and NSE popups below use
        // constructors that receive bindingComponent.
        if (layoutId == R.layout.popup_nominee_form_bse) {
            return app.databinding.AutoCompletePopupBinding.bind(view);
        }
        if (layoutId == R.layout.popup_nominee_form_mfu) {
            return new app.databinding.NomineeDialogBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.popup_nominee_form_nse) {
            return new app.databinding.NomineePopupBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.toolbar_on_boarding) {
            return new app.databinding.ToolbarOnBoardingBinding(bindingComponent, view);
        }
        // Reverse argument order again: the view first, then bindingComponent.
        if (layoutId == R.layout.activity_nse_transaction) {
            return new app.databinding.NseTransactionBinding2(view, bindingComponent);
        }
        if (layoutId == R.layout.content_on_board_nse_transaction) {
            return new app.databinding.NseOnBoardBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.content_tool_bar_transactions) {
            return new app.databinding.TransactionToolbarBinding(bindingComponent, view);
        }
        // No listed layout matched, and null tells the caller this mapper has no binding for
        // layoutId.
        return null;
    }

    /**
     * Maps a root view's tag to its layout id, where each tag is "layout/" + layout name + "_0".
     * For example, "layout/content_dashboard_0" returns R.layout.content_dashboard. Matching is
     * exact and case-sensitive, so "layout/content_dashboard_1", or a tag without the "layout/"
     * prefix, falls to the default.
     */
    @Override
    public int getLayoutId(String tag) {
        // A String switch calls tag.hashCode(), so a null tag throws NullPointerException instead
        // of reaching the default.
        switch (tag) {
            case "layout/activity_broker_bse_onboarding_0":
                return R.layout.activity_broker_bse_onboarding;
            case "layout/activity_doc_submit_0":
                return R.layout.activity_doc_submit;
            case "layout/activity_fact_sheet_0":
                return R.layout.activity_fact_sheet;
            case "layout/activity_mfu_onboarding_0":
                return R.layout.activity_mfu_onboarding;
            case "layout/activity_nfo_0":
                return R.layout.activity_nfo;
            case "layout/activity_nse_mandate_form_0":
                return R.layout.activity_nse_mandate_form;
            case "layout/activity_on_boarding_0":
                return R.layout.activity_on_boarding;
            case "layout/activity_transfer_holding_0":
                return R.layout.activity_transfer_holding;
            case "layout/broker_incomplete_onboarding_activity_0":
                return R.layout.broker_incomplete_onboarding_activity;
            case "layout/broker_nse_onborading_activity_0":
                return R.layout.broker_nse_onborading_activity;
            case "layout/broker_pending_onboarding_activity_mfu_0":
                return R.layout.broker_pending_onboarding_activity_mfu;
            case "layout/content_dashboard_0":
                return R.layout.content_dashboard;
            case "layout/content_dashboard_special_message_0":
                return R.layout.content_dashboard_special_message;
            case "layout/content_dashboard_toolbar_0":
                return R.layout.content_dashboard_toolbar;
            case "layout/item_row_incomplete_profile_0":
                return R.layout.item_row_incomplete_profile;
            case "layout/layout_onboarding_profile_0":
                return R.layout.layout_onboarding_profile;
            case "layout/item_filter_option_0":
                return R.layout.item_filter_option;
            case "layout/layout_data_updation_0":
                return R.layout.layout_data_updation;
            // The tag is built from the layout name frag_lanvara_view_mf, not the binding class
            // name; getDataBinder then binds this id with FragCapitalgainViewMfBinding.
            case "layout/frag_lanvara_view_mf_0":
                return R.layout.frag_lanvara_view_mf;
            case "layout/frag_step1_pankyc_broker_bse_0":
                return R.layout.frag_step1_pankyc_broker_bse;
            case "layout/frag_step2_personal_info_broker_bse_0":
                return R.layout.frag_step2_personal_info_broker_bse;
            case "layout/frag_step2_personal_info_broker_nse_0":
                return R.layout.frag_step2_personal_info_broker_nse;
            case "layout/frag_step3_nominee_broker_bse_0":
                return R.layout.frag_step3_nominee_broker_bse;
            case "layout/frag_step3_nominee_client_broker_nse_0":
                return R.layout.frag_step3_nominee_client_broker_nse;
            case "layout/frag_step4_bank_broker_nse_0":
                return R.layout.frag_step4_bank_broker_nse;
            case "layout/frag_step5_fatca_broker_nse_0":
                return R.layout.frag_step5_fatca_broker_nse;
            case "layout/fragment_broker_bse_0":
                return R.layout.fragment_broker_bse;
            case "layout/fragment_facta_details_0":
                return R.layout.fragment_facta_details;
            case "layout/fragment_fatca_0":
                return R.layout.fragment_fatca;
            case "layout/fragment_minor_nominee_0":
                return R.layout.fragment_minor_nominee;
            case "layout/fragment_nominee_form_0":
                return R.layout.fragment_nominee_form;
            case "layout/fragment_pan_kyc_0":
                return R.layout.fragment_pan_kyc;
            case "layout/fragment_portfolio_switch_0":
                return R.layout.fragment_portfolio_switch;
            case "layout/fragment_sip_investment_0":
                return R.layout.fragment_sip_investment;
            case "layout/item_bank_list_0":
                return R.layout.item_bank_list;
            case "layout/layout_facta_joint_holder1_0":
                return R.layout.layout_facta_joint_holder1;
            case "layout/layout_facta_joint_holder2_0":
                return R.layout.layout_facta_joint_holder2;
            case "layout/layout_facta_primary_holder_0":
                return R.layout.layout_facta_primary_holder;
            case "layout/layout_nominee_dob_0":
                return R.layout.layout_nominee_dob;
            case "layout/popup_nominee_form_bse_0":
                return R.layout.popup_nominee_form_bse;
            case "layout/popup_nominee_form_mfu_0":
                return R.layout.popup_nominee_form_mfu;
            case "layout/popup_nominee_form_nse_0":
                return R.layout.popup_nominee_form_nse;
            case "layout/toolbar_on_boarding_0":
                return R.layout.toolbar_on_boarding;
            // These last three tags match the last three checks in getDataBinder; appending new
            // layouts at the end of both lists keeps them easy to compare.
            case "layout/activity_nse_transaction_0":
                return R.layout.activity_nse_transaction;
            case "layout/content_on_board_nse_transaction_0":
                return R.layout.content_on_board_nse_transaction;
            case "layout/content_tool_bar_transactions_0":
                return R.layout.content_tool_bar_transactions;
            // 0 is not a valid Android resource id, so it marks an unknown tag, and getDataBinder
            // turns it into null.
            default:
                return 0;
        }
    }
}
