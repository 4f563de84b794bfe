package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.form_nse_transaction: the NSE purchase/SIP form's payment part. */
public class NseTransactionBinding implements ViewBinding {
    private final View rootView;
    public final Content content;
    public final OrderLayout orderLayout;
    public final FilterLayout filterLayout;

    /** The form itself. */
    public static final class Content {
        /** radio1 (pay now, or pay later for RTGS) and radio2 (payment link by email, or already paid). */
        public final RadioGroup rgPaymentOption;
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
        /** A SIP's part: the mandates (NseOrderState), the frequency and the start and end dates. */
        public final View layoutSip;
        public final androidx.recyclerview.widget.RecyclerView rvMandates;
        public final TextView tvFrequency;
        public final TextView tvSipStartDate;
        public final TextView tvSipEndDate;

        Content(View root) {
            this.rgPaymentOption = root.findViewById(R.id.rgPaymentOption);
            this.layoutPaymentLink = root.findViewById(R.id.layoutPaymentLink);
            this.layoutPaidDetails = root.findViewById(R.id.layoutPaidDetails);
            this.tvPlaceOrder = root.findViewById(R.id.tvPlaceOrder);
            this.etAmount = root.findViewById(R.id.etNseAmount);
            this.amountPreview = root.findViewById(R.id.amountPreview);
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
            this.tvSipStartDate = root.findViewById(R.id.tvNseSipStartDate);
            this.tvSipEndDate = root.findViewById(R.id.tvNseSipEndDate);
        }
    }

    /** The scheme part the target-scheme reply (ApiResponseHandler kind 22) fills. */
    public static final class OrderLayout {
        public final app.ui.ProgressView progressView;
        public final TextView tvNoScheme;
        public final View sipLayout;
        public final View schemeLayout;
        public final View frequencyLayout;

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

        FilterLayout(View root) {
            this.tvStartDate = root.findViewById(R.id.tvStartDate);
            this.tvEndDate = root.findViewById(R.id.tvEndDate);
        }
    }

    private NseTransactionBinding(View root) {
        this.rootView = root;
        this.content = new Content(root);
        this.orderLayout = new OrderLayout(root);
        this.filterLayout = new FilterLayout(root);
    }

    public static NseTransactionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NseTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_nse_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NseTransactionBinding bind(View root) {
        return new NseTransactionBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
