/*
 * Holds the six text views of the balance layout: a label, units and amount for each of two rows.
 * bind wraps a view that already exists, and inflate creates the layout first; both go through the
 * private constructor, which looks each view up once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_balance: two balance rows (label, units, amount), long/short term or unlocked/locked. */
public final class BalanceBinding implements ViewBinding {
    public final View root;
    public final TextView tvFirstLabel;
    public final TextView tvFirstUnits;
    public final TextView tvFirstAmount;
    public final TextView tvSecondLabel;
    public final TextView tvSecondUnits;
    public final TextView tvSecondAmount;

    /**
     * No lookup is checked, so a missing id leaves that field null.
     */
    private BalanceBinding(View root) {
        this.root = root;
        this.tvFirstLabel = root.findViewById(R.id.tvFirstLabel);
        this.tvFirstUnits = root.findViewById(R.id.tvFirstUnits);
        this.tvFirstAmount = root.findViewById(R.id.tvFirstAmount);
        this.tvSecondLabel = root.findViewById(R.id.tvSecondLabel);
        this.tvSecondUnits = root.findViewById(R.id.tvSecondUnits);
        this.tvSecondAmount = root.findViewById(R.id.tvSecondAmount);
    }

    public static BalanceBinding bind(View root) {
        // The given view must hold these ids in its subtree.
        return new BalanceBinding(root);
    }

    public static BalanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to LayoutInflater unchanged.
        return new BalanceBinding(inflater.inflate(R.layout.fragment_balance, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        // Returns the view the binding was built on.
        return root;
    }
}
