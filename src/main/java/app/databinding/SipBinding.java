/*
 * Holds the SIP screen's scheme name, amount field, SIP day spinner, action button and details
 * block, each found by id in the constructor. The view is always inflated detached and added only
 * when attaching is asked and a parent exists, so the one-argument inflate returns a free-standing
 * view. The root is cast to LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_sip: the SIP amount, day and the action button (Transact Now or Add to cart). */
public final class SipBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvSchemeName;
    public final EditText etAmount;
    public final Spinner spSipDay;
    public final Button btnAction;
    public final LinearLayout detailsLayout;

    private SipBinding(LinearLayout root) {
        this.root = root;
        this.tvSchemeName = root.findViewById(R.id.tvSchemeName);
        this.etAmount = root.findViewById(R.id.etAmount);
        this.spSipDay = root.findViewById(R.id.spSipDay);
        this.btnAction = root.findViewById(R.id.btnAction);
        this.detailsLayout = root.findViewById(R.id.detailsLayout);
    }

    public static SipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_sip, parent, false);
        // The null check lets a null parent pass through: the one-argument overload sends null
        // with false, and a null parent with true is simply left unattached instead of throwing.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new SipBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
