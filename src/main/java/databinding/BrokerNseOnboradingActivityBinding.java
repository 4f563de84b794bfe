/*
 * Binds the NSE onboarding wizard screen. The constructor hands the app bar view to the
 * ActivityAppBarBinding superclass, then collects the step container and two nested groups,
 * toolbar and stepper, each searched only inside its own included view. The stepper has five
 * steps, PAN, personal, nominee, bank and FATCA, each a button with a label. Every step except
 * FATCA also has a connecting line. The layout declares no binding variables, so the data-binding
 * hooks do nothing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.ActivityAppBarBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.broker_nse_onborading_activity: the NSE onboarding wizard with its app bar (toolbar and five-step stepper) over the step container. */
public class BrokerNseOnboradingActivityBinding extends ActivityAppBarBinding {
    public final FrameLayout flMainContainer;
    public final Toolbar toolbar;
    public final Stepper stepper;

    /** The views under this id in the layout. */
    public static final class Toolbar {
        public final ImageView ivBack;
        public final TextView tvTitle;
        public final ImageView ivHome;

        /**
         * Searches only within the toolbar include, so an id repeated elsewhere on the screen
         * resolves to the toolbar's copy. A null root makes the first lookup throw
         * NullPointerException.
         */
        Toolbar(View root) {
            this.ivBack = root.findViewById(R.id.ivBack);
            this.tvTitle = root.findViewById(R.id.tvTitle);
            this.ivHome = root.findViewById(R.id.ivHome);
        }
    }

    /** The views under this id in the layout. */
    public static final class Stepper {
        public final FloatingActionButton fabPan;
        public final View linePan;
        public final TextView tvPan;
        public final FloatingActionButton fabPersonal;
        public final View linePersonal;
        public final TextView tvPersonal;
        public final FloatingActionButton fabNominee;
        public final View lineNominee;
        public final TextView tvNominee;
        public final FloatingActionButton fabBank;
        public final View lineBank;
        public final TextView tvBank;
        public final FloatingActionButton fabFatca;
        public final TextView tvFatca;
        public final LinearLayout layoutSteps;

        /**
         * FATCA is the last step and has no line view; layoutSteps is also searched inside the
         * stepper include, not the whole screen.
         */
        Stepper(View root) {
            this.fabPan = root.findViewById(R.id.fabPan);
            this.linePan = root.findViewById(R.id.linePan);
            this.tvPan = root.findViewById(R.id.tvPan);
            this.fabPersonal = root.findViewById(R.id.fabPersonal);
            this.linePersonal = root.findViewById(R.id.linePersonal);
            this.tvPersonal = root.findViewById(R.id.tvPersonal);
            this.fabNominee = root.findViewById(R.id.fabNominee);
            this.lineNominee = root.findViewById(R.id.lineNominee);
            this.tvNominee = root.findViewById(R.id.tvNominee);
            this.fabBank = root.findViewById(R.id.fabBank);
            this.lineBank = root.findViewById(R.id.lineBank);
            this.tvBank = root.findViewById(R.id.tvBank);
            this.fabFatca = root.findViewById(R.id.fabFatca);
            this.tvFatca = root.findViewById(R.id.tvFatca);
            this.layoutSteps = root.findViewById(R.id.layoutSteps);
        }
    }

    public BrokerNseOnboradingActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Java requires the super call first, so the app bar lookup runs inline as an argument, on
        // the same root the binding keeps.
        super(bindingComponent, root, root.findViewById(R.id.appbar));
        this.flMainContainer = root.findViewById(R.id.fl_main_container);
        // Each nested group needs its include id to exist, because a null include root makes its
        // constructor throw NullPointerException.
        this.toolbar = new Toolbar(root.findViewById(R.id.toolbar));
        this.stepper = new Stepper(root.findViewById(R.id.stepper));
    }

    public static BrokerNseOnboradingActivityBinding bind(View root) {
        return new BrokerNseOnboradingActivityBinding(null, root);
    }

    public static BrokerNseOnboradingActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, so the inflater returns the layout's own
        // root rather than the parent. A given parent still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.broker_nse_onborading_activity, parent, false);
        // Attaching here needs a non-null parent; with a null parent and true, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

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
