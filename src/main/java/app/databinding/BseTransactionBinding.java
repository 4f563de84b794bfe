/*
 * Finds every view of the BSE purchase and SIP form once by id and keeps them as public final
 * fields for the form's listeners and helpers. Several fields have names that differ from their
 * ids, such as tabLayout for investmentTypeTabs and etAmount for etBseAmount, so searching the
 * layout by field name misses them. inflate always inflates detached, adds the root to parent only
 * when asked, and hands the root to bind, which just runs the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.form_bse_transaction: the BSE purchase/SIP form. tvPlaceOrder and placeOrderText name one view, as do cbPayNow and paymentCheckBox. */
public final class BseTransactionBinding implements ViewBinding {
    private final View rootView;
    /** One time (NRP) and SIP tabs (BseTransactionTabListener). */
    public final TabLayout tabLayout;
    public final TextView tabText1;
    public final TextView tabText2;
    public final TextView tabText3;
    public final View contentLayout1;
    public final View contentLayout2;
    /** The amount typed; amountDisplay shows it in words (BseAmountTextWatcher). */
    public final EditText etAmount;
    public final TextView amountDisplay;
    public final View frequencyLayout;
    /** The SIP frequency shown (showFrequency). */
    public final TextView tvFrequency;
    public final View sipOptionsLayout;
    public final View layoutInstallments;
    public final View layoutEndDate;
    public final View infoLayout;
    public final View extraLayout;
    public final View summaryLayout;
    public final View footerLayout;
    public final CheckBox cbPayNow;
    public final CheckBox paymentCheckBox;
    public final TextView tvPlaceOrder;
    public final TextView placeOrderText;
    /** The investor's mandates, one of which a SIP is paid by. */
    public final RecyclerView rvMandates;
    public final TextView tvStartDate;
    public final TextView tvEndDate;
    /** Demat (radioDemat) or physical (radioPhysical) holding. */
    public final RadioGroup rgHoldingMode;
    /** How the SIP ends: rbEndDate, rbInstallment or rbMaxDate. */
    public final RadioGroup rgSipTenure;

    private BseTransactionBinding(View root) {
        this.rootView = root;
        // The id here differs from the field name; renaming either side breaks only this lookup,
        // which then leaves the field null.
        this.tabLayout = root.findViewById(R.id.investmentTypeTabs);
        this.tabText1 = root.findViewById(R.id.tabText1);
        this.tabText2 = root.findViewById(R.id.tabText2);
        this.tabText3 = root.findViewById(R.id.tabText3);
        this.contentLayout1 = root.findViewById(R.id.contentLayout1);
        this.contentLayout2 = root.findViewById(R.id.contentLayout2);
        this.etAmount = root.findViewById(R.id.etBseAmount);
        this.amountDisplay = root.findViewById(R.id.amountDisplay);
        this.frequencyLayout = root.findViewById(R.id.frequencyLayout);
        this.tvFrequency = root.findViewById(R.id.tvBseFrequency);
        this.sipOptionsLayout = root.findViewById(R.id.sipOptionsLayout);
        this.layoutInstallments = root.findViewById(R.id.layoutInstallments);
        this.layoutEndDate = root.findViewById(R.id.layoutEndDate);
        this.infoLayout = root.findViewById(R.id.infoLayout);
        this.extraLayout = root.findViewById(R.id.extraLayout);
        this.summaryLayout = root.findViewById(R.id.summaryLayout);
        this.footerLayout = root.findViewById(R.id.footerLayout);
        this.cbPayNow = root.findViewById(R.id.cbPayNow);
        // The second lookup of the same id returns the same CheckBox, so a checked-change listener
        // set through either name replaces one set through the other.
        this.paymentCheckBox = root.findViewById(R.id.cbPayNow);
        this.tvPlaceOrder = root.findViewById(R.id.tvPlaceOrder);
        this.placeOrderText = root.findViewById(R.id.tvPlaceOrder);
        this.rvMandates = root.findViewById(R.id.rvBseMandates);
        this.tvStartDate = root.findViewById(R.id.tvStartDate);
        this.tvEndDate = root.findViewById(R.id.tvEndDate);
        this.rgHoldingMode = root.findViewById(R.id.rgHoldingMode);
        this.rgSipTenure = root.findViewById(R.id.rgSipTenure);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container until it is added to one.
     */
    public static BseTransactionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BseTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the form's own root, so the lookups in
        // bind search only this layout even when it is then attached.
        View root = inflater.inflate(R.layout.form_bse_transaction, parent, false);
        // Unlike BseProfileBinding there is no null check here, so attachToParent true needs a
        // non-null parent; with false, parent only supplies layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BseTransactionBinding bind(View root) {
        return new BseTransactionBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
