/*
 * Data-binding class for one bank row that keeps its four text views and declares no bound
 * variables, so its binding methods have nothing to do.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.item_bank_list: one bank row (name, branch, account number, IFSC). */
public class ItemBankListBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView branchText;
    public final TextView accountNumberText;
    public final TextView ifscText;

    /**
     * The trailing 0 tells ViewDataBinding there are no observable fields to track.
     */
    public ItemBankListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.nameText = root.findViewById(R.id.nameText);
        this.branchText = root.findViewById(R.id.branchText);
        this.accountNumberText = root.findViewById(R.id.accountNumberText);
        this.ifscText = root.findViewById(R.id.ifscText);
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Returning false lets executePendingBindings return at once without calling executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * DataBindingUtil looks up the binding class for this layout id through the app's generated
     * mapper; the result is cast to ItemBankListBinding on return, so a different class for the
     * layout throws ClassCastException here.
     */
    public static ItemBankListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_bank_list, parent, attachToParent);
    }
}
