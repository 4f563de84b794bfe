/*
 * Holds the dashboard's views, and the bindings of its three included layouts, as public final
 * fields that a subclass passes in ready-made rather than looking them up here. The subclass finds
 * the views, builds the included bindings and calls this constructor. The constructor hands the
 * binding component and root to ViewDataBinding and stores each argument in the field of the same
 * name. Being abstract, the class leaves executeBindings and the other ViewDataBinding methods to
 * the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of R.layout.content_dashboard, the broker home's dashboard: the figures card
 * (amount invested, clients, SIPs, SIP amount per month, as-on date), the popular funds and the
 * quick access list, with the three included layouts.
 */
public abstract class DashboardBindingBase extends ViewDataBinding {
    public final TextView asOndate;
    public final LinearLayout clAdditionalServices;
    public final ConstraintLayout clPopularFund;
    /**
     * Each included layout is held as its own binding, which tags its root with itself under
     * R.id.dataBinding and binds no views of its own.
     */
    public final DashboardSpecialMessageBinding specialMessage;
    public final DashboardToolbarBinding toolbar;
    public final DataUpdationBinding dataUpdation;
    public final CardView cvDashboardLoan;
    public final CardView cvWithLogin;
    public final CardView cvWithoutLogin;
    public final FloatingActionButton fabChatAnonymous;
    public final ImageView imageView23;
    public final ImageView imageView24;
    public final ImageView imageView25;
    public final ImageView ivFd;
    public final ImageView ivHighReturn;
    public final ImageView ivTaxSaving;
    public final LinearLayout llQuickAccess;
    public final RecyclerView quickAccessRecycler;
    public final RecyclerView rvPopularFunds;
    public final TextView textView46;
    public final TextView tvAmountInvested;
    public final TextView tvInvestorName;
    public final TextView tvLogin;
    public final TextView tvNoOfClients;
    public final TextView tvNoOfSip;
    public final TextView tvSignUp;
    public final TextView tvSipPerMonth;

    /**
     * The constructor takes 27 views in the same order as the fields. Many of them share a type,
     * so two swapped TextView or ImageView arguments still compile but put views under the wrong
     * names.
     */
    public DashboardBindingBase(Object _bindingComponent, View _root, TextView asOndate, LinearLayout clAdditionalServices,
            ConstraintLayout clPopularFund, DashboardSpecialMessageBinding specialMessage, DashboardToolbarBinding toolbar,
            DataUpdationBinding dataUpdation, CardView cvDashboardLoan, CardView cvWithLogin, CardView cvWithoutLogin,
            FloatingActionButton fabChatAnonymous, ImageView imageView23, ImageView imageView24, ImageView imageView25,
            ImageView ivFd, ImageView ivHighReturn, ImageView ivTaxSaving, LinearLayout llQuickAccess,
            RecyclerView quickAccessRecycler, RecyclerView rvPopularFunds, TextView textView46, TextView tvAmountInvested,
            TextView tvInvestorName, TextView tvLogin, TextView tvNoOfClients, TextView tvNoOfSip, TextView tvSignUp,
            TextView tvSipPerMonth) {
        // Zero is the count of observable local fields, since this layout observes no variables.
        super(_bindingComponent, _root, 0);
        this.asOndate = asOndate;
        this.clAdditionalServices = clAdditionalServices;
        this.clPopularFund = clPopularFund;
        this.specialMessage = specialMessage;
        this.toolbar = toolbar;
        this.dataUpdation = dataUpdation;
        this.cvDashboardLoan = cvDashboardLoan;
        this.cvWithLogin = cvWithLogin;
        this.cvWithoutLogin = cvWithoutLogin;
        this.fabChatAnonymous = fabChatAnonymous;
        this.imageView23 = imageView23;
        this.imageView24 = imageView24;
        this.imageView25 = imageView25;
        this.ivFd = ivFd;
        this.ivHighReturn = ivHighReturn;
        this.ivTaxSaving = ivTaxSaving;
        this.llQuickAccess = llQuickAccess;
        this.quickAccessRecycler = quickAccessRecycler;
        this.rvPopularFunds = rvPopularFunds;
        this.textView46 = textView46;
        this.tvAmountInvested = tvAmountInvested;
        this.tvInvestorName = tvInvestorName;
        this.tvLogin = tvLogin;
        this.tvNoOfClients = tvNoOfClients;
        this.tvNoOfSip = tvNoOfSip;
        this.tvSignUp = tvSignUp;
        this.tvSipPerMonth = tvSipPerMonth;
    }
}
