/*
 * Binds the MFU nominees step. It holds the nominee switch, the yes, no and opt-out radio buttons,
 * the nominee list with its add button, the nominee section layout, and the submit and next
 * buttons. Each view is looked up once in the constructor. bind wraps an existing tree, and both
 * inflate overloads create one first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.frag_nominee_client_broker: the MFU nominees step. */
public final class FragNomineeClientBrokerBinding implements ViewBinding {
    public final View rootView;
    public final Switch switchNominee;
    public final RecyclerView rvNominee;
    public final Button btnAddNominee;
    public final Button btnSubmit;
    public final Button btnNext;
    public final RadioButton rbNomineeYes;
    public final RadioButton rbNomineeNo;
    public final RadioButton rbNomineeOptOut;
    public final LinearLayout layoutNominees;

    /**
     * An id missing from the given tree leaves its field null rather than failing, so a caller
     * reusing bind on another layout gets nulls.
     */
    private FragNomineeClientBrokerBinding(View root) {
        this.rootView = root;
        this.switchNominee = root.findViewById(R.id.switchNominee);
        this.rvNominee = root.findViewById(R.id.rvNominee);
        this.btnAddNominee = root.findViewById(R.id.btnAddNominee);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
        this.btnNext = root.findViewById(R.id.btnNext);
        this.rbNomineeYes = root.findViewById(R.id.rbNomineeYes);
        this.rbNomineeNo = root.findViewById(R.id.rbNomineeNo);
        this.rbNomineeOptOut = root.findViewById(R.id.rbNomineeOptOut);
        this.layoutNominees = root.findViewById(R.id.layoutNominees);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragNomineeClientBrokerBinding bind(View view) {
        return new FragNomineeClientBrokerBinding(view);
    }

    public static FragNomineeClientBrokerBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root's layout attributes become no LayoutParams and the
        // view stays unattached.
        return inflate(inflater, null, false);
    }

    public static FragNomineeClientBrokerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflater returns the parent, which then becomes rootView
        // and the lookup root.
        return bind(inflater.inflate(R.layout.frag_nominee_client_broker, parent, attachToParent));
    }
}
