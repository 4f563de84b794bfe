/*
 * Gives the MFU purchase and SIP form typed views, all grouped in the nested Content, which the
 * constructor builds from the form's root. Content finds every view by id under that root, and a
 * few pairs of fields are filled from the same id, so each pair names one view. inflate inflates
 * detached and adds the view to parent itself, so the stored root is always the form's own view
 * and never parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.form_mfu_transaction: the MFU purchase/SIP form. content.tvAddToCart and content.btnAddToCart name one view. */
public final class MfuTransactionBinding implements ViewBinding {
    private final View rootView;
    /**
     * Every view of the form is reached through here; the outer class itself keeps only the root.
     */
    public final Content content;

    /** The form itself. */
    public static final class Content {
        public final RadioGroup rgOrderType;
        public final TextView tvOneTime;
        public final TextView tvSip;
        public final EditText etAmount;
        public final View llDividendFreq;
        public final TextView tvDividendFreq;
        public final View layoutCartAction;
        public final Button tvAddToCart;
        public final Button btnAddToCart;
        public final View loadingView;
        public final View loader;
        public final Spinner spinnerFolio;
        /** The broker's ARNs ("Select ARN" first), shown only to a broker. */
        public final Spinner spinnerArn;
        public final RadioGroup rgPaymentMode;
        /** The SIP day picked from the day list (MfuFieldSelectListener 0). */
        public final TextView tvSelectedDay;
        /** A SIP's pickers: scheme (MfuItemSelectListener 0), option (1), day and year (MfuFieldSelectListener 0, 1). */
        public final View layoutSip;
        public final android.widget.ListView lvSchemes;
        public final android.widget.ListView lvOptions;
        public final android.widget.ListView lvDays;
        public final android.widget.ListView lvYears;
        /** The header's back and cart actions (MfuTransactionClickListener 0 and 1). */
        public final TextView tvBack;
        public final TextView tvCart;

        Content(View root) {
            this.rgOrderType = root.findViewById(R.id.rgOrderType);
            this.tvOneTime = root.findViewById(R.id.tvOneTime);
            this.tvSip = root.findViewById(R.id.tvSip);
            // Field names leave out the Mfu prefix that several ids carry, for example etMfuAmount
            // and mfuLoadingView, so search by id when tracing a view.
            this.etAmount = root.findViewById(R.id.etMfuAmount);
            this.llDividendFreq = root.findViewById(R.id.llDividendFreq);
            this.tvDividendFreq = root.findViewById(R.id.tvDividendFreq);
            this.layoutCartAction = root.findViewById(R.id.layoutCartAction);
            // Two separate lookups of one id, so renaming that id in the layout means changing
            // both lines.
            this.tvAddToCart = root.findViewById(R.id.btnAddToCart);
            this.btnAddToCart = root.findViewById(R.id.btnAddToCart);
            // loadingView and loader likewise both come from mfuLoadingView.
            this.loadingView = root.findViewById(R.id.mfuLoadingView);
            this.loader = root.findViewById(R.id.mfuLoadingView);
            this.spinnerFolio = root.findViewById(R.id.spinnerFolio);
            this.spinnerArn = root.findViewById(R.id.spinnerMfuArn);
            this.rgPaymentMode = root.findViewById(R.id.rgPaymentMode);
            this.tvSelectedDay = root.findViewById(R.id.tvSelectedDay);
            this.layoutSip = root.findViewById(R.id.layoutMfuSip);
            this.lvSchemes = root.findViewById(R.id.lvMfuSchemes);
            this.lvOptions = root.findViewById(R.id.lvMfuOptions);
            this.lvDays = root.findViewById(R.id.lvMfuDays);
            this.lvYears = root.findViewById(R.id.lvMfuYears);
            this.tvBack = root.findViewById(R.id.tvMfuBack);
            this.tvCart = root.findViewById(R.id.tvMfuCart);
        }
    }

    /**
     * Content receives this same root, so its lookups cover the whole form.
     */
    private MfuTransactionBinding(View root) {
        this.rootView = root;
        this.content = new Content(root);
    }

    public static MfuTransactionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MfuTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind gets the form's own root; when attachToParent is true,
        // parent must be non-null because it receives addView.
        View root = inflater.inflate(R.layout.form_mfu_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MfuTransactionBinding bind(View root) {
        return new MfuTransactionBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
