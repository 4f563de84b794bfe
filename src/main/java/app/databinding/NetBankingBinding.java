/*
 * Holds direct references to the payment option check boxes and the selected-mode label of one
 * inflated layout. Each reference is found once by id when the binding is built, and instances
 * come only from inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_net_banking: the payment options (net banking, UPI, card). */
public final class NetBankingBinding implements ViewBinding {
    public final LinearLayout root;
    public final CheckBox netBankingCheck;
    public final CheckBox upiOption;
    public final CheckBox cardOption;
    public final TextView tvSelectedMode;

    private NetBankingBinding(LinearLayout root) {
        this.root = root;
        this.netBankingCheck = root.findViewById(R.id.netBankingCheck);
        this.upiOption = root.findViewById(R.id.upiOption);
        this.cardOption = root.findViewById(R.id.cardOption);
        this.tvSelectedMode = root.findViewById(R.id.tvSelectedMode);
    }

    /**
     * The constructor casts the view that inflate returns to LinearLayout and looks the four child
     * views up beneath it. Any id the layout lacks leaves its field null.
     */
    public static NetBankingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new NetBankingBinding((LinearLayout) inflater.inflate(R.layout.fragment_net_banking, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
