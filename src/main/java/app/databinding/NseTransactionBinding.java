/*
 * Defines the shape of the order screen's binding. It takes an already-built form binding and
 * toolbar binding, and from the form's root it builds six holder classes that each look up views
 * by id in that same form. Because every holder searches the same tree, one widget often sits in
 * several holders under different names and ordinals, so a change made through one holder is seen
 * through all the others. Subclasses supply the form and toolbar to the protected constructor. The
 * static inflate methods obtain the generated binding for the activity layout from
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.SwipeButton;

import com.tvs.allwinfinance.R;

/**
 * Binding of R.layout.activity_nse_transaction (NseTransactionBinding2 maps it): the toolbar
 * (toolbarContent) and the order form (onBoardContent, which includes form_nse_transaction). The
 * given listeners read the form under several part names (content, orderLayout, paymentLayout,
 * paymentModeLayout, layoutWork); each part finds its views in the same form. The five payment
 * mode tiles (net banking, UPI, RTGS, mandate, cheque) stand in each part under that part's names.
 */
public abstract class NseTransactionBinding extends ViewDataBinding {
    /**
     * The form's binding, whose root is the tree every holder below searches; it must not be null.
     */
    public final NseOnBoardBinding onBoardContent;
    /**
     * Stored as given; no holder reads from the toolbar.
     */
    public final TransactionToolbarBinding toolbarContent;
    public final Content content;
    public final OrderLayout orderLayout;
    public final PaymentLayout paymentLayout;
    public final PaymentModeLayout paymentModeLayout;
    public final LayoutWork layoutWork;
    /**
     * Built from the form root too, so tvStartDate and tvEndDate must exist in the form for these
     * fields to be non-null.
     */
    public final FilterLayout filterLayout;

    /** The form itself. */
    public static final class Content {
        /** radio1 (pay now, or pay later for RTGS) and radio2 (payment link by email, or already paid). */
        public final RadioGroup rgPaymentOption;
        /**
         * layoutPaidDetails is reachable twice, here and as paymentDetailsLayout below.
         */
        public final View layoutPaymentLink;
        public final View layoutPaidDetails;
        public final TextView tvPlaceOrder;
        /** The amount typed; amountPreview shows it in words (NseAmountTextWatcher). */
        public final EditText etAmount;
        public final TextView amountPreview;
        /** amountInput is etAmount under the name NseSubmitClickListener reads. */
        public final EditText amountInput;
        public final TextView tvSchemeName;
        public final RadioGroup schemeTypeGroup;
        public final View schemeTypeWarning;
        public final View rlSpecificDate;
        public final View llStepUp;
        public final CompoundButton stepUpSwitch;
        public final TextView stepUpAmount;
        public final CompoundButton paymentModeSwitch;
        /** The confirmation sheet (NseSubmitClickListener 1 slides it up; 0 orders, 2 closes it). */
        public final View confirmOverlay;
        public final View confirmSheet;
        public final View secondModeLayout;
        public final TextView tvConfirmOrder;
        public final TextView tvCancelOrder;
        /**
         * A SIP's part: the mandates (NseOrderState), the frequency, the SIP date, the start and end
         * dates, the specific dates to tick and the monthly option (TransactionItemClickListener 1).
         */
        public final View layoutSip;
        /**
         * rvMandates and rvSpecificDates are RecyclerViews, and each needs its own adapter and
         * layout manager before it shows any rows.
         */
        public final androidx.recyclerview.widget.RecyclerView rvMandates;
        public final TextView tvFrequency;
        public final TextView tvStartDate;
        public final TextView tvEndDate;
        public final TextView tvSipDate;
        public final View layoutSpecificDates;
        public final androidx.recyclerview.widget.RecyclerView rvSpecificDates;
        public final View layoutMonthlyOption;
        public final CompoundButton cbMonthlyOption;
        public final EditText etMonthlyOption;
        /** The payment mode tiles as the RTGS listener names them (secondModeLayout is the sheet's row above). */
        public final View firstModeLayout;
        public final View rtgsModeLayout;
        public final View fourthModeLayout;
        public final View fifthModeLayout;
        /**
         * Check box ordinals here are: first net banking, second UPI, then rtgs, fourth mandate
         * and fifth cheque. These ordinals differ from PaymentLayout's and PaymentModeLayout's.
         */
        public final CompoundButton firstModeCheck;
        public final CompoundButton secondModeCheck;
        public final CompoundButton rtgsModeCheck;
        public final CompoundButton fourthModeCheck;
        public final CompoundButton fifthModeCheck;
        public final TextView bankNameText;
        /**
         * bankSelectionLayout (layoutNseBanks) is the same view as
         * PaymentModeLayout.bankDetailsSection and LayoutWork.bankListLayout.
         */
        public final View bankSelectionLayout;
        /** radio1 and radio2 of rgPaymentOption under the RTGS names. */
        public final TextView payLaterRadio;
        public final TextView alreadyPaidRadio;
        /**
         * paymentStatusGroup and paymentStatusLayout are both rgPaymentOption, the first typed
         * RadioGroup and the second plain View.
         */
        public final RadioGroup paymentStatusGroup;
        public final View paymentStatusLayout;
        public final View paymentDetailsLayout;
        public final View referenceLayout;
        public final View dateLayout;
        public final TextView paymentErrorText;

        /**
         * Each lookup searches the whole form; an id missing from it leaves that field null, and
         * the holder is still built.
         */
        Content(View root) {
            this.rgPaymentOption = root.findViewById(R.id.rgPaymentOption);
            this.layoutPaymentLink = root.findViewById(R.id.layoutPaymentLink);
            this.layoutPaidDetails = root.findViewById(R.id.layoutPaidDetails);
            this.tvPlaceOrder = root.findViewById(R.id.tvPlaceOrder);
            this.etAmount = root.findViewById(R.id.etNseAmount);
            this.amountPreview = root.findViewById(R.id.amountPreview);
            // Copies etAmount, so it must stay after that lookup. LayoutWork.amountInput reaches
            // the same view through its own lookup of etNseAmount.
            this.amountInput = this.etAmount;
            this.tvSchemeName = root.findViewById(R.id.tvNseSchemeName);
            this.schemeTypeGroup = root.findViewById(R.id.schemeTypeGroup);
            this.schemeTypeWarning = root.findViewById(R.id.schemeTypeWarning);
            this.rlSpecificDate = root.findViewById(R.id.rlSpecificDate);
            this.llStepUp = root.findViewById(R.id.llStepUp);
            this.stepUpSwitch = root.findViewById(R.id.stepUpSwitch);
            this.stepUpAmount = root.findViewById(R.id.stepUpAmount);
            this.paymentModeSwitch = root.findViewById(R.id.paymentModeSwitch);
            this.confirmOverlay = root.findViewById(R.id.confirmOverlay);
            this.confirmSheet = root.findViewById(R.id.confirmSheet);
            this.secondModeLayout = root.findViewById(R.id.secondModeLayout);
            this.tvConfirmOrder = root.findViewById(R.id.tvConfirmOrder);
            this.tvCancelOrder = root.findViewById(R.id.tvCancelOrder);
            this.layoutSip = root.findViewById(R.id.layoutNseSip);
            this.rvMandates = root.findViewById(R.id.rvNseMandates);
            this.tvFrequency = root.findViewById(R.id.tvNseFrequency);
            this.tvStartDate = root.findViewById(R.id.tvNseSipStartDate);
            this.tvEndDate = root.findViewById(R.id.tvNseSipEndDate);
            this.tvSipDate = root.findViewById(R.id.tvNseSipDate);
            this.layoutSpecificDates = root.findViewById(R.id.layoutNseSpecificDates);
            this.rvSpecificDates = root.findViewById(R.id.rvNseSpecificDates);
            this.layoutMonthlyOption = root.findViewById(R.id.layoutNseMonthlyOption);
            this.cbMonthlyOption = root.findViewById(R.id.cbNseMonthlyOption);
            this.etMonthlyOption = root.findViewById(R.id.etNseMonthlyOption);
            this.firstModeLayout = root.findViewById(R.id.nseModeNetBanking);
            this.rtgsModeLayout = root.findViewById(R.id.nseModeRtgs);
            this.fourthModeLayout = root.findViewById(R.id.nseModeMandate);
            this.fifthModeLayout = root.findViewById(R.id.nseModeCheque);
            this.firstModeCheck = root.findViewById(R.id.cbNseNetBanking);
            this.secondModeCheck = root.findViewById(R.id.cbNseUpi);
            this.rtgsModeCheck = root.findViewById(R.id.cbNseRtgs);
            this.fourthModeCheck = root.findViewById(R.id.cbNseMandate);
            this.fifthModeCheck = root.findViewById(R.id.cbNseCheque);
            this.bankNameText = root.findViewById(R.id.tvNseChooseBank);
            this.bankSelectionLayout = root.findViewById(R.id.layoutNseBanks);
            this.payLaterRadio = root.findViewById(R.id.radio1);
            this.alreadyPaidRadio = root.findViewById(R.id.radio2);
            // These three copy fields set earlier in this constructor and must stay below them;
            // they make no lookups of their own.
            this.paymentStatusGroup = this.rgPaymentOption;
            this.paymentStatusLayout = this.rgPaymentOption;
            this.paymentDetailsLayout = this.layoutPaidDetails;
            this.referenceLayout = root.findViewById(R.id.layoutNseReference);
            this.dateLayout = root.findViewById(R.id.layoutNseRtgsDate);
            this.paymentErrorText = root.findViewById(R.id.tvNsePaymentError);
        }
    }

    /** The form as the mandate and NRP/SIP listeners name it. */
    public static final class PaymentLayout {
        /**
         * Numbered differently from Content: 1 net banking, 2 mandate, 3 UPI, 4 RTGS, 5 cheque.
         * For example, paymentBg2 and Content.fourthModeLayout are the same nseModeMandate view.
         */
        public final View paymentBg1;
        public final View paymentBg2;
        public final View paymentBg3;
        public final View paymentBg4;
        public final View paymentBg5;
        public final CompoundButton paymentRadio1;
        /**
         * Named mandateRadio but typed CompoundButton, the common parent of CheckBox and
         * RadioButton, so either element type in the layout fits.
         */
        public final CompoundButton mandateRadio;
        public final CompoundButton paymentRadio3;
        public final CompoundButton paymentRadio4;
        public final CompoundButton paymentRadio5;
        public final TextView mandateLabel;
        public final View mandateDetailLayout;
        public final View mandateInfoLayout;
        public final View fundInfoLayout;
        public final View bankInfoLayout;
        public final View nomineeLayout;
        /**
         * footerLayout is layoutNseDetails, which LayoutWork also holds as paymentInfoLayout.
         */
        public final View footerLayout;
        /** NRP (child 0) and SIP (child 1); nrpLabel and sipLabel are those two buttons. */
        public final RadioGroup investmentTypeGroup;
        /**
         * Typed TextView, which RadioButton extends, so the NRP and SIP buttons can be used as
         * labels here and checked only after a cast.
         */
        public final TextView nrpLabel;
        public final TextView sipLabel;
        /** The order's schemes for a mandate ("2 Selected"), their list and its loading wheel. */
        public final TextView selectedFundsText;
        public final RecyclerView fundsList;
        /**
         * Typed ContentLoadingProgressBar, so pbNseFunds must be that class or a subclass.
         */
        public final ContentLoadingProgressBar progressBar;
        public final TextView newMandateText;
        public final TextView summaryText;
        public final TextView fundInfoText;
        public final TextView bankInfoText;
        public final TextView mandateInfoText;
        public final TextView closeDetails;

        /**
         * Uses the same whole-form search as Content, but here every field is its own lookup and
         * none is copied from another field.
         */
        PaymentLayout(View root) {
            this.paymentBg1 = root.findViewById(R.id.nseModeNetBanking);
            this.paymentBg2 = root.findViewById(R.id.nseModeMandate);
            this.paymentBg3 = root.findViewById(R.id.nseModeUpi);
            this.paymentBg4 = root.findViewById(R.id.nseModeRtgs);
            this.paymentBg5 = root.findViewById(R.id.nseModeCheque);
            this.paymentRadio1 = root.findViewById(R.id.cbNseNetBanking);
            this.mandateRadio = root.findViewById(R.id.cbNseMandate);
            this.paymentRadio3 = root.findViewById(R.id.cbNseUpi);
            this.paymentRadio4 = root.findViewById(R.id.cbNseRtgs);
            this.paymentRadio5 = root.findViewById(R.id.cbNseCheque);
            this.mandateLabel = root.findViewById(R.id.tvNseMandateLabel);
            this.mandateDetailLayout = root.findViewById(R.id.layoutNseMandate);
            this.mandateInfoLayout = root.findViewById(R.id.layoutNseMandateInfo);
            this.fundInfoLayout = root.findViewById(R.id.layoutNseFundInfo);
            this.bankInfoLayout = root.findViewById(R.id.layoutNseBankInfo);
            this.nomineeLayout = root.findViewById(R.id.layoutNseNominee);
            this.footerLayout = root.findViewById(R.id.layoutNseDetails);
            this.investmentTypeGroup = root.findViewById(R.id.rgNseInvestmentType);
            this.nrpLabel = root.findViewById(R.id.rbNseNrp);
            this.sipLabel = root.findViewById(R.id.rbNseSip);
            this.selectedFundsText = root.findViewById(R.id.tvNseSelectedFunds);
            this.fundsList = root.findViewById(R.id.rvNseOrderFunds);
            this.progressBar = root.findViewById(R.id.pbNseFunds);
            this.newMandateText = root.findViewById(R.id.tvNseNewMandate);
            this.summaryText = root.findViewById(R.id.tvNseSummary);
            this.fundInfoText = root.findViewById(R.id.tvNseFundInfo);
            this.bankInfoText = root.findViewById(R.id.tvNseBankInfo);
            this.mandateInfoText = root.findViewById(R.id.tvNseMandateInfo);
            this.closeDetails = root.findViewById(R.id.tvNseCloseDetails);
        }
    }

    /** The form as the cheque and UPI listeners name it. */
    public static final class PaymentModeLayout {
        /**
         * Yet another ordering: first net banking, second RTGS, third mandate, then cheque and UPI
         * by name. secondModeCheckBox here is the RTGS box, while Content.secondModeCheck is the
         * UPI box.
         */
        public final View firstModeContainer;
        public final View secondModeContainer;
        public final View thirdModeContainer;
        public final View chequeModeContainer;
        public final View upiModeContainer;
        public final CompoundButton firstModeCheckBox;
        public final CompoundButton secondModeCheckBox;
        public final CompoundButton thirdModeCheckBox;
        public final CompoundButton chequeCheckBox;
        public final CompoundButton upiCheckBox;
        public final TextView bankSelectionText;
        /**
         * payNowOption and sendPaymentOption are radio1 and radio2. They are the same views as
         * Content.payLaterRadio and alreadyPaidRadio, and LayoutWork.payNowText and
         * sendPaymentText.
         */
        public final TextView payNowOption;
        public final TextView sendPaymentOption;
        public final RadioGroup paymentActionGroup;
        public final View bankDetailsSection;
        public final View chequeDetailsFirst;
        public final View chequeDetailsSecond;
        public final View chequeDetailsThird;
        public final View upiDetailsSection;
        /**
         * otherModeDetails is layoutNseRtgs, which is also LayoutWork.neftDetailsLayout.
         */
        public final View otherModeDetails;
        /** The UPI part's pay button (NseUpiModeClickListener 0). */
        public final TextView upiPayButton;

        /**
         * Only the three cheque rows and the UPI pay button are found by this holder alone; every
         * other id here is also looked up by Content, PaymentLayout or LayoutWork.
         */
        PaymentModeLayout(View root) {
            this.firstModeContainer = root.findViewById(R.id.nseModeNetBanking);
            this.secondModeContainer = root.findViewById(R.id.nseModeRtgs);
            this.thirdModeContainer = root.findViewById(R.id.nseModeMandate);
            this.chequeModeContainer = root.findViewById(R.id.nseModeCheque);
            this.upiModeContainer = root.findViewById(R.id.nseModeUpi);
            this.firstModeCheckBox = root.findViewById(R.id.cbNseNetBanking);
            this.secondModeCheckBox = root.findViewById(R.id.cbNseRtgs);
            this.thirdModeCheckBox = root.findViewById(R.id.cbNseMandate);
            this.chequeCheckBox = root.findViewById(R.id.cbNseCheque);
            this.upiCheckBox = root.findViewById(R.id.cbNseUpi);
            this.bankSelectionText = root.findViewById(R.id.tvNseChooseBank);
            this.payNowOption = root.findViewById(R.id.radio1);
            this.sendPaymentOption = root.findViewById(R.id.radio2);
            this.paymentActionGroup = root.findViewById(R.id.rgPaymentOption);
            this.bankDetailsSection = root.findViewById(R.id.layoutNseBanks);
            this.chequeDetailsFirst = root.findViewById(R.id.layoutNseChequeNo);
            this.chequeDetailsSecond = root.findViewById(R.id.layoutNseChequeDate);
            this.chequeDetailsThird = root.findViewById(R.id.layoutNseChequeBank);
            this.upiDetailsSection = root.findViewById(R.id.layoutNseUpi);
            this.otherModeDetails = root.findViewById(R.id.layoutNseRtgs);
            this.upiPayButton = root.findViewById(R.id.tvNseUpiPay);
        }
    }

    /** The form as the fund search, net banking and order error listeners name it. */
    public static final class LayoutWork {
        public final TextView chooseFundText;
        public final TextView fundNameText;
        public final View fundLayout;
        public final TextView chooseSchemeText;
        public final View schemeLayout;
        public final EditText schemeNameInput;
        public final View schemeDetailsLayout;
        public final View schemeInfoLayout;
        /**
         * rgNseSchemeOption is a different group from Content.schemeTypeGroup, which has its own
         * id.
         */
        public final RadioGroup schemeOptionRadioGroup;
        public final View sipDateLayout;
        public final EditText firstDateInput;
        public final EditText secondDateInput;
        public final View installmentLayout;
        public final EditText installmentsInput;
        /** etNseAmount, as content.etAmount. */
        public final EditText amountInput;
        /**
         * progressbar (pbNseLoading) and swipeProgressbar (pbNseSwipe) are different views, and
         * PaymentLayout.progressBar is a third.
         */
        public final ProgressBar progressbar;
        /**
         * Payment tiles named by method. neftOption and neftCheck are nseModeRtgs and cbNseRtgs,
         * the same views as Content's rtgsModeLayout and rtgsModeCheck.
         */
        public final View netBankingOption;
        public final View upiOption;
        public final View neftOption;
        public final View mandateOption;
        public final View chequeOption;
        public final CompoundButton netBankingCheck;
        public final CompoundButton upiCheck;
        public final CompoundButton neftCheck;
        public final CompoundButton mandateCheck;
        public final CompoundButton chequeCheck;
        public final TextView chooseBankText;
        public final TextView payNowText;
        public final TextView sendPaymentText;
        /**
         * bankRadioGroup is rgPaymentOption, the same group Content holds as rgPaymentOption and
         * paymentStatusGroup; the list of banks is bankList.
         */
        public final RadioGroup bankRadioGroup;
        public final View bankListLayout;
        /**
         * bankHeaderLayout and bankList are found only by this holder.
         */
        public final View bankHeaderLayout;
        public final RecyclerView bankList;
        public final View upiDetailsLayout;
        public final View neftDetailsLayout;
        public final View mandateDetailsLayout;
        public final View paymentInfoLayout;
        /** The swipe-to-buy control: its frame (shaken on an error), the control, label and wheel. */
        public final View swipeview;
        /**
         * SwipeButton is the app's own widget type, so swipeNseBuy must be that class.
         */
        public final SwipeButton swipebtn;
        public final TextView swipeLabel;
        public final ProgressBar swipeProgressbar;

        /**
         * Looks up each id directly, even ones Content already holds, so the holders agree only
         * because the ids match. Renaming an id in the layout means updating every holder that
         * searches for it.
         */
        LayoutWork(View root) {
            this.chooseFundText = root.findViewById(R.id.tvNseChooseFund);
            this.fundNameText = root.findViewById(R.id.tvNseFundName);
            this.fundLayout = root.findViewById(R.id.layoutNseFund);
            this.chooseSchemeText = root.findViewById(R.id.tvNseChooseScheme);
            this.schemeLayout = root.findViewById(R.id.layoutNseScheme);
            this.schemeNameInput = root.findViewById(R.id.etNseSchemeName);
            this.schemeDetailsLayout = root.findViewById(R.id.layoutNseSchemeDetails);
            this.schemeInfoLayout = root.findViewById(R.id.layoutNseSchemeInfo);
            this.schemeOptionRadioGroup = root.findViewById(R.id.rgNseSchemeOption);
            this.sipDateLayout = root.findViewById(R.id.layoutNseSipDate);
            this.firstDateInput = root.findViewById(R.id.etNseFirstDate);
            this.secondDateInput = root.findViewById(R.id.etNseSecondDate);
            this.installmentLayout = root.findViewById(R.id.layoutNseInstallments);
            this.installmentsInput = root.findViewById(R.id.etNseInstallments);
            this.amountInput = root.findViewById(R.id.etNseAmount);
            this.progressbar = root.findViewById(R.id.pbNseLoading);
            this.netBankingOption = root.findViewById(R.id.nseModeNetBanking);
            this.upiOption = root.findViewById(R.id.nseModeUpi);
            this.neftOption = root.findViewById(R.id.nseModeRtgs);
            this.mandateOption = root.findViewById(R.id.nseModeMandate);
            this.chequeOption = root.findViewById(R.id.nseModeCheque);
            this.netBankingCheck = root.findViewById(R.id.cbNseNetBanking);
            this.upiCheck = root.findViewById(R.id.cbNseUpi);
            this.neftCheck = root.findViewById(R.id.cbNseRtgs);
            this.mandateCheck = root.findViewById(R.id.cbNseMandate);
            this.chequeCheck = root.findViewById(R.id.cbNseCheque);
            this.chooseBankText = root.findViewById(R.id.tvNseChooseBank);
            this.payNowText = root.findViewById(R.id.radio1);
            this.sendPaymentText = root.findViewById(R.id.radio2);
            this.bankRadioGroup = root.findViewById(R.id.rgPaymentOption);
            this.bankListLayout = root.findViewById(R.id.layoutNseBanks);
            this.bankHeaderLayout = root.findViewById(R.id.layoutNseBankHeader);
            this.bankList = root.findViewById(R.id.rvNseBanks);
            this.upiDetailsLayout = root.findViewById(R.id.layoutNseUpi);
            this.neftDetailsLayout = root.findViewById(R.id.layoutNseRtgs);
            this.mandateDetailsLayout = root.findViewById(R.id.layoutNseMandate);
            this.paymentInfoLayout = root.findViewById(R.id.layoutNseDetails);
            this.swipeview = root.findViewById(R.id.layoutNseSwipe);
            this.swipebtn = root.findViewById(R.id.swipeNseBuy);
            this.swipeLabel = root.findViewById(R.id.tvNseSwipeLabel);
            this.swipeProgressbar = root.findViewById(R.id.pbNseSwipe);
        }
    }

    /** The scheme part the target-scheme reply (ApiResponseHandler kind 22) fills. */
    public static final class OrderLayout {
        /**
         * Typed app.ui.ProgressView, so orderProgressView must be of that class.
         */
        public final app.ui.ProgressView progressView;
        public final TextView tvNoScheme;
        public final View sipLayout;
        public final View schemeLayout;
        public final View frequencyLayout;

        /**
         * Searched in the form, not in a separate layout, so these order-prefixed ids must live in
         * the same tree.
         */
        OrderLayout(View root) {
            this.progressView = root.findViewById(R.id.orderProgressView);
            this.tvNoScheme = root.findViewById(R.id.tvNoScheme);
            this.sipLayout = root.findViewById(R.id.orderSipLayout);
            this.schemeLayout = root.findViewById(R.id.orderSchemeLayout);
            this.frequencyLayout = root.findViewById(R.id.orderFrequencyLayout);
        }
    }

    /** The date filter's start and end dates (OnboardingCallback's date selection writes them). */
    public static final class FilterLayout {
        public final TextView tvStartDate;
        public final TextView tvEndDate;

        /**
         * tvStartDate and tvEndDate are different ids from Content's tvNseSipStartDate and
         * tvNseSipEndDate, so filter dates and SIP dates never share a view.
         */
        FilterLayout(View root) {
            this.tvStartDate = root.findViewById(R.id.tvStartDate);
            this.tvEndDate = root.findViewById(R.id.tvEndDate);
        }
    }

    /**
     * Subclasses pass an already-inflated form binding. Its root is read once here and every final
     * holder is built from it, so the holders always match the form given at construction.
     */
    protected NseTransactionBinding(Object bindingComponent, View root, NseOnBoardBinding onBoardContent, TransactionToolbarBinding toolbarContent) {
        super(bindingComponent, root, 0);
        this.onBoardContent = onBoardContent;
        this.toolbarContent = toolbarContent;
        // All six holders search this one view. For example, Content.secondModeCheck,
        // PaymentLayout.paymentRadio3, PaymentModeLayout.upiCheckBox and LayoutWork.upiCheck all
        // end up as the single cbNseUpi box, so checking it through any name shows through every
        // other.
        View form = onBoardContent.getRoot();
        this.content = new Content(form);
        this.orderLayout = new OrderLayout(form);
        this.paymentLayout = new PaymentLayout(form);
        this.paymentModeLayout = new PaymentModeLayout(form);
        this.layoutWork = new LayoutWork(form);
        // No holder reads another, so the order of these six constructions has no effect.
        this.filterLayout = new FilterLayout(form);
    }

    /**
     * Inflates without a parent, so the binding's root is the layout's own top view.
     */
    public static NseTransactionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * DataBindingUtil picks the binding class generated for this layout and returns it typed as
     * this abstract class. With attachToParent true, the layout is added to parent, and the
     * binding still wraps the layout's own views rather than the parent.
     */
    public static NseTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_nse_transaction, parent, attachToParent);
    }
}
