/*
 * Wraps the fact sheet layout as a data binding that has no variables: the constructor finds every
 * view once and wraps the toolbar and risk meter includes in their own nested bindings. The
 * binding then tags the root with itself, so DataBindingUtil can find it from the view.
 * executeBindings is empty and hasPendingBindings is always false, so nothing is refreshed;
 * screens fill the views through the fields.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

import app.ui.LoadingView;
import lorvabex.charts.mikephil.charting.charts.LineChart;
import lorvabex.charts.mikephil.charting.charts.PieChart;

/** Binding of R.layout.activity_fact_sheet, with its toolbar and risk meter includes. */
public final class ActivityFactSheetBinding extends ViewDataBinding {
    /** Binding of the included R.layout.layout_factsheet_toolbar. */
    public static final class ToolbarBinding implements ViewBinding {
        /**
         * The include's root view, the one getRoot hands back.
         */
        public final View root;
        public final ImageView ivBack;
        public final TextView tvTitle;
        public final LoadingView loader;
        public final ImageView ivDownload;

        /**
         * The view passed in must not be null, since the lookups run on it directly; each one
         * searches only the include's subtree.
         */
        public ToolbarBinding(View root) {
            this.root = root;
            this.ivBack = root.findViewById(R.id.ivBack);
            this.tvTitle = root.findViewById(R.id.tvTitle);
            this.loader = root.findViewById(R.id.loader);
            this.ivDownload = root.findViewById(R.id.ivDownload);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** Binding of the included R.layout.layout_risk_meter. */
    public static final class RiskLayoutBinding implements ViewBinding {
        /**
         * Serves both as the risk meter's container and as getRoot's value; the include's top
         * element must be a LinearLayout.
         */
        public final LinearLayout riskContainer;
        public final ImageView ivRisk;

        public RiskLayoutBinding(View root) {
            // The cast throws ClassCastException if the include's root is any other view type.
            this.riskContainer = (LinearLayout) root;
            this.ivRisk = root.findViewById(R.id.ivRisk);
        }

        @Override
        public View getRoot() {
            return riskContainer;
        }
    }

    /**
     * Built from the view with id toolbar; its own views are reached through it, not through this
     * class.
     */
    public final ToolbarBinding toolbar;
    public final RiskLayoutBinding riskLayout;
    public final ImageView ivLogo;
    public final TextView tvSchemeName;
    public final TextView tvNavDate;
    public final TextView tvCurrentNav;
    public final TextView tvCorpus;
    public final TextView tvCategory;
    public final TextView tvExpenseRatio;
    public final TextView tvFactSheetDate;
    public final TextView tvBenchmark;
    public final TextView tvSchemeType;
    public final TextView tvExitLoad;
    public final TextView tvLaunchDate;
    /**
     * tvYearTab1 to tvYearTab3 are three separate fields, one per tab view.
     */
    public final TextView tvYearTab1;
    public final TextView tvYearTab2;
    public final TextView tvYearTab3;
    /**
     * The line and pie charts are the app's own chart classes under lorvabex.charts.
     */
    public final LineChart navChart;
    public final TextView tvAction;
    /**
     * One text view per return period, from one day up to ten years.
     */
    public final TextView tv1DayValue;
    public final TextView tv30DayValue;
    public final TextView tv3MonthValue;
    public final TextView tv6MonthValue;
    public final TextView tv1YearValue;
    public final TextView tv2YearValue;
    public final TextView tv3YearValue;
    public final TextView tv5YearValue;
    public final TextView tv10YearValue;
    /**
     * Calendar returns, holdings and sectors are lists shown in RecyclerViews; their adapters are
     * not set here.
     */
    public final RecyclerView rvCalendarReturn;
    public final PieChart pieChart;
    public final TextView tvEquity;
    public final TextView tvDebt;
    public final TextView tvGoldPercent;
    public final TextView tvGlobalEquity;
    public final TextView tvOther;
    public final TextView tvYtm;
    public final TextView tvModifiedDuration;
    public final TextView tvAvgMaturity;
    public final TextView tvAlpha;
    public final TextView tvSharpRatio;
    public final TextView tvMean;
    public final TextView tvStandardDev;
    public final TextView tvBeta;
    /**
     * Declared as LinearLayout, so the view with this id must be one, or the assignment throws.
     */
    public final LinearLayout cvViewFundManager;
    public final TextView tvFundManager;
    public final TextView tvSchemeObjective;
    public final RecyclerView rvHoldings;
    public final TextView tvViewMoreHolding;
    public final RecyclerView rvSectors;
    public final TextView tvViewMoreSector;
    public final Button btnAdd;
    public final Button btnInvest;

    /**
     * Expects the inflated fact sheet root; includes and views are looked up from it.
     */
    public ActivityFactSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed fields: this binding watches none.
        super(bindingComponent, root, 0);
        // The include ids must exist in the layout, or the nested constructors are given null.
        this.toolbar = new ToolbarBinding(root.findViewById(R.id.toolbar));
        this.riskLayout = new RiskLayoutBinding(root.findViewById(R.id.riskLayout));
        this.ivLogo = root.findViewById(R.id.ivLogo);
        this.tvSchemeName = root.findViewById(R.id.tvSchemeName);
        this.tvNavDate = root.findViewById(R.id.tvNavDate);
        this.tvCurrentNav = root.findViewById(R.id.tvCurrentNav);
        this.tvCorpus = root.findViewById(R.id.tvCorpus);
        this.tvCategory = root.findViewById(R.id.tvCategory);
        this.tvExpenseRatio = root.findViewById(R.id.tvExpenseRatio);
        this.tvFactSheetDate = root.findViewById(R.id.tvFactSheetDate);
        this.tvBenchmark = root.findViewById(R.id.tvBenchmark);
        this.tvSchemeType = root.findViewById(R.id.tvSchemeType);
        this.tvExitLoad = root.findViewById(R.id.tvExitLoad);
        this.tvLaunchDate = root.findViewById(R.id.tvLaunchDate);
        this.tvYearTab1 = root.findViewById(R.id.tvYearTab1);
        this.tvYearTab2 = root.findViewById(R.id.tvYearTab2);
        this.tvYearTab3 = root.findViewById(R.id.tvYearTab3);
        this.navChart = root.findViewById(R.id.navChart);
        this.tvAction = root.findViewById(R.id.tvAction);
        this.tv1DayValue = root.findViewById(R.id.tv1DayValue);
        this.tv30DayValue = root.findViewById(R.id.tv30DayValue);
        this.tv3MonthValue = root.findViewById(R.id.tv3MonthValue);
        this.tv6MonthValue = root.findViewById(R.id.tv6MonthValue);
        this.tv1YearValue = root.findViewById(R.id.tv1YearValue);
        this.tv2YearValue = root.findViewById(R.id.tv2YearValue);
        this.tv3YearValue = root.findViewById(R.id.tv3YearValue);
        this.tv5YearValue = root.findViewById(R.id.tv5YearValue);
        this.tv10YearValue = root.findViewById(R.id.tv10YearValue);
        this.rvCalendarReturn = root.findViewById(R.id.rvCalendarReturn);
        this.pieChart = root.findViewById(R.id.pieChart);
        this.tvEquity = root.findViewById(R.id.tvEquity);
        this.tvDebt = root.findViewById(R.id.tvDebt);
        this.tvGoldPercent = root.findViewById(R.id.tvGoldPercent);
        this.tvGlobalEquity = root.findViewById(R.id.tvGlobalEquity);
        this.tvOther = root.findViewById(R.id.tvOther);
        this.tvYtm = root.findViewById(R.id.tvYtm);
        this.tvModifiedDuration = root.findViewById(R.id.tvModifiedDuration);
        this.tvAvgMaturity = root.findViewById(R.id.tvAvgMaturity);
        this.tvAlpha = root.findViewById(R.id.tvAlpha);
        this.tvSharpRatio = root.findViewById(R.id.tvSharpRatio);
        this.tvMean = root.findViewById(R.id.tvMean);
        this.tvStandardDev = root.findViewById(R.id.tvStandardDev);
        this.tvBeta = root.findViewById(R.id.tvBeta);
        this.cvViewFundManager = root.findViewById(R.id.cvViewFundManager);
        this.tvFundManager = root.findViewById(R.id.tvFundManager);
        this.tvSchemeObjective = root.findViewById(R.id.tvSchemeObjective);
        this.rvHoldings = root.findViewById(R.id.rvHoldings);
        this.tvViewMoreHolding = root.findViewById(R.id.tvViewMoreHolding);
        this.rvSectors = root.findViewById(R.id.rvSectors);
        this.tvViewMoreSector = root.findViewById(R.id.tvViewMoreSector);
        this.btnAdd = root.findViewById(R.id.btnAdd);
        this.btnInvest = root.findViewById(R.id.btnInvest);
        // DataBindingUtil reads this tag to return the existing binding for the root.
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * Empty because the layout binds no variables or expressions.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings has nothing to run.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind, which only runs the empty executeBindings.
        requestRebind();
    }
}
