/*
 * Holds the NSE nominee step's views as a data binding that declares no variables: the back icon,
 * the Yes choice, the nominee block, the count group, the date-of-birth row, the list container
 * with its RecyclerView, and Next. The class is not final, and its constructor is public and takes
 * a binding component that it hands to ViewDataBinding, while bind always passes null there. The
 * binding hooks do nothing: nothing is ever pending, and invalidation has no effect.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.frag_step3_nominee_client_broker_nse: the NSE onboarding nominees step. */
public class FragmentNomineeBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RadioButton radioYes;
    public final LinearLayout rlHasNominee;
    public final RadioGroup rgNomineeCount;
    public final LinearLayout llDob;
    public final LinearLayout nomineeListContainer;
    public final RecyclerView rvNominees;
    /** The step's Next: the nominees are saved (BrokerNseOnBoardingActivity.saveNominees). */
    public final android.widget.Button btnNomineeNext;

    public FragmentNomineeBinding(Object bindingComponent, View root) {
        // The last argument is the number of observable local fields, and zero matches the empty
        // binding hooks below.
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.ivBack);
        this.radioYes = root.findViewById(R.id.radioYes);
        this.rlHasNominee = root.findViewById(R.id.rlHasNominee);
        this.rgNomineeCount = root.findViewById(R.id.rgNomineeCount);
        this.llDob = root.findViewById(R.id.llDob);
        this.nomineeListContainer = root.findViewById(R.id.nomineeListContainer);
        this.rvNominees = root.findViewById(R.id.rvNominees);
        this.btnNomineeNext = root.findViewById(R.id.btnNomineeNext);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Reporting no pending bindings means executePendingBindings has no work to run for this
        // binding.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    public static FragmentNomineeBinding bind(View view) {
        return new FragmentNomineeBinding(null, view);
    }

    public static FragmentNomineeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNomineeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.frag_step3_nominee_client_broker_nse, parent, attachToParent));
    }
}
