/*
 * Wraps the onboarding screen's layout as a data binding with no variables. The constructor finds
 * the app bar, the step container and the floating button, and wraps the toolbar include and the
 * steps include in nested bindings. The steps include holds a further nested binding for the
 * indicator, so a step's views are reached as layoutSteps.stepsIndicator. The root is then tagged
 * with the binding, and executeBindings does nothing.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tvs.allwinfinance.R;

/**
 * Binding of R.layout.activity_on_boarding: the toolbar, the five-step indicator, the step
 * container and the anchor of the dialogs' reveal animation.
 */
public final class ActivityOnBoardingBinding extends ViewDataBinding {
    /** Binding of the included R.layout.layout_onboarding_toolbar. */
    public static final class ToolbarOnBoardBinding implements ViewBinding {
        /**
         * The include's root view, the one getRoot returns.
         */
        public final View root;
        public final ImageView ivBackOnBoard;
        public final TextView tvToolbarTitle;

        public ToolbarOnBoardBinding(View root) {
            this.root = root;
            // The back icon and title are looked up inside the toolbar include only.
            this.ivBackOnBoard = root.findViewById(R.id.ivBackOnBoard);
            this.tvToolbarTitle = root.findViewById(R.id.tvToolbarTitle);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** Binding of the included R.layout.layout_onboarding_steps_indicator. */
    public static final class StepsIndicatorBinding implements ViewBinding {
        /**
         * The indicator's root, found inside the steps include.
         */
        public final View root;
        /**
         * Each of the five steps has a floating button and a label. There are four line views,
         * lineStep1 to lineStep4; no lineStep5 exists.
         */
        public final FloatingActionButton fabStep1;
        public final TextView tvStep1;
        public final View lineStep1;
        public final FloatingActionButton fabStep2;
        public final TextView tvStep2;
        public final View lineStep2;
        public final FloatingActionButton fabStep3;
        public final TextView tvStep3;
        public final View lineStep3;
        public final FloatingActionButton fabStep4;
        public final TextView tvStep4;
        public final View lineStep4;
        public final FloatingActionButton fabStep5;
        public final TextView tvStep5;

        public StepsIndicatorBinding(View root) {
            this.root = root;
            this.fabStep1 = root.findViewById(R.id.fabStep1);
            this.tvStep1 = root.findViewById(R.id.tvStep1);
            this.lineStep1 = root.findViewById(R.id.lineStep1);
            this.fabStep2 = root.findViewById(R.id.fabStep2);
            this.tvStep2 = root.findViewById(R.id.tvStep2);
            this.lineStep2 = root.findViewById(R.id.lineStep2);
            this.fabStep3 = root.findViewById(R.id.fabStep3);
            this.tvStep3 = root.findViewById(R.id.tvStep3);
            this.lineStep3 = root.findViewById(R.id.lineStep3);
            this.fabStep4 = root.findViewById(R.id.fabStep4);
            this.tvStep4 = root.findViewById(R.id.tvStep4);
            this.lineStep4 = root.findViewById(R.id.lineStep4);
            this.fabStep5 = root.findViewById(R.id.fabStep5);
            this.tvStep5 = root.findViewById(R.id.tvStep5);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** Binding of the included R.layout.layout_onboarding_steps. */
    public static final class LayoutStepsBinding implements ViewBinding {
        public final View root;
        public final StepsIndicatorBinding stepsIndicator;

        public LayoutStepsBinding(View root) {
            this.root = root;
            // Looked up in this include's subtree, so the indicator id must sit inside the steps
            // layout.
            this.stepsIndicator = new StepsIndicatorBinding(root.findViewById(R.id.stepsIndicator));
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public final AppBarLayout appbar;
    public final ToolbarOnBoardBinding toolbarOnBoard;
    /**
     * Reaching a step view takes two hops, for example layoutSteps.stepsIndicator.fabStep3.
     */
    public final LayoutStepsBinding layoutSteps;
    public final FrameLayout flMainContainer;
    public final FloatingActionButton fabOnBoard;

    public ActivityOnBoardingBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 0 observed fields: no variables are watched.
        super(bindingComponent, root, 0);
        this.appbar = root.findViewById(R.id.appbar);
        this.toolbarOnBoard = new ToolbarOnBoardBinding(root.findViewById(R.id.toolbarOnBoard));
        this.layoutSteps = new LayoutStepsBinding(root.findViewById(R.id.layoutSteps));
        // The layout id is fl_main_container, written with underscores, unlike the field name.
        this.flMainContainer = root.findViewById(R.id.fl_main_container);
        this.fabOnBoard = root.findViewById(R.id.fabOnBoard);
        // Lets DataBindingUtil return this binding from the root view.
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * Empty: the layout has no binding expressions.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings does nothing here.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind that only runs the empty executeBindings.
        requestRebind();
    }
}
