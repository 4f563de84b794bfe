/*
 * Gives typed access to the MFU onboarding screen: an app bar holding a toolbar row and a
 * five-step indicator, above the frame that hosts each step. The nested Toolbar and Stepper each
 * take the root view of their own part and look up their views under it, so those ids are searched
 * only inside that part. The constructor also registers the binding as the root view's data
 * binding tag, and m is a second name for appbar. With no layout variables, the ViewDataBinding
 * overrides do nothing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tvs.allwinfinance.R;

/**
 * Binding of R.layout.activity_mfu_onboarding: the MFU onboarding screen, with its app bar
 * (toolbar and five-step stepper) over the step container.
 */
public final class MfuOnboardingBinding extends ViewDataBinding {
    /** The toolbar row of the app bar: back button and title. */
    public static final class Toolbar {
        public final View root;
        public final ImageView ivBack;
        public final TextView tvTitle;

        /**
         * root must not be null: the outer constructor passes the view it finds by R.id.toolbar,
         * so the layout has to contain that id.
         */
        public Toolbar(View root) {
            this.root = root;
            this.ivBack = root.findViewById(R.id.ivBack);
            this.tvTitle = root.findViewById(R.id.tvTitle);
        }
    }

    /** The included R.layout.layout_onboarding_steps_indicator: one button, label and line per step. */
    public static final class Stepper {
        public final View root;
        public final FloatingActionButton fabStep1;
        public final View lineStep1;
        public final TextView tvStep1;
        public final FloatingActionButton fabStep2;
        public final View lineStep2;
        public final TextView tvStep2;
        public final FloatingActionButton fabStep3;
        public final View lineStep3;
        public final TextView tvStep3;
        public final FloatingActionButton fabStep4;
        public final View lineStep4;
        public final TextView tvStep4;
        /**
         * Step 5 is the last step and has no connecting line after it; steps 1 to 4 each have one.
         */
        public final FloatingActionButton fabStep5;
        public final TextView tvStep5;

        /**
         * Like Toolbar, this needs the non-null view with id stepper, and it searches only under
         * that view.
         */
        public Stepper(View root) {
            this.root = root;
            this.fabStep1 = root.findViewById(R.id.fabStep1);
            this.lineStep1 = root.findViewById(R.id.lineStep1);
            this.tvStep1 = root.findViewById(R.id.tvStep1);
            this.fabStep2 = root.findViewById(R.id.fabStep2);
            this.lineStep2 = root.findViewById(R.id.lineStep2);
            this.tvStep2 = root.findViewById(R.id.tvStep2);
            this.fabStep3 = root.findViewById(R.id.fabStep3);
            this.lineStep3 = root.findViewById(R.id.lineStep3);
            this.tvStep3 = root.findViewById(R.id.tvStep3);
            this.fabStep4 = root.findViewById(R.id.fabStep4);
            this.lineStep4 = root.findViewById(R.id.lineStep4);
            this.tvStep4 = root.findViewById(R.id.tvStep4);
            this.fabStep5 = root.findViewById(R.id.fabStep5);
            this.tvStep5 = root.findViewById(R.id.tvStep5);
        }
    }

    public final AppBarLayout appbar;
    /** The same view as {@link #appbar}, under the name other callers use. */
    public final AppBarLayout m;
    public final Toolbar toolbar;
    public final Stepper stepper;
    public final FrameLayout flMainContainer;

    public MfuOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.appbar = root.findViewById(R.id.appbar);
        // Copies the reference set on the line above, so it has to follow the appbar lookup.
        this.m = this.appbar;
        this.toolbar = new Toolbar(root.findViewById(R.id.toolbar));
        this.stepper = new Stepper(root.findViewById(R.id.stepper));
        this.flMainContainer = root.findViewById(R.id.fl_main_container);
        // Stores this binding on the root under R.id.dataBinding, the tag the data binding library
        // reads to find a view's existing binding.
        root.setTag(R.id.dataBinding, this);
    }

    public static MfuOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.activity_mfu_onboarding, parent, attachToParent));
    }

    public static MfuOnboardingBinding bind(View root) {
        // The null DataBindingComponent goes straight through to ViewDataBinding.
        return new MfuOnboardingBinding(null, root);
    }

    /** The layout declares no binding variables, so there is nothing to bind. */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
