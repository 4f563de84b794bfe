/*
 * Wraps the bank list layout and looks up its add-bank button and bank RecyclerView once, in the
 * constructor, so callers read them as plain fields. bind reuses a view tree that already exists,
 * and both inflate overloads create one first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_bank_list_nse. */
public final class BankListBinding implements ViewBinding {
    public final View root;
    public final Button btnAddBank;
    public final RecyclerView rvBankList;

    private BankListBinding(View root) {
        this.root = root;
        this.btnAddBank = root.findViewById(R.id.btnAddBank);
        this.rvBankList = root.findViewById(R.id.rvBankList);
    }

    public static BankListBinding bind(View root) {
        return new BankListBinding(root);
    }

    public static BankListBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root's own layout attributes produce no parent LayoutParams and
        // the view stays detached.
        return inflate(inflater, null, false);
    }

    public static BankListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflater returns the parent, so root, getRoot and both
        // lookups then refer to the parent.
        return new BankListBinding(inflater.inflate(R.layout.activity_bank_list_nse, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
