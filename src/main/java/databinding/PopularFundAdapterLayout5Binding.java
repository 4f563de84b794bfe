/*
 * Binds one popular fund entry: its container, logo, scheme group name, category and return text,
 * found once by id. Only the three-argument inflate exists, so callers always state the parent and
 * the attach choice.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.popular_fund_adapter_layout5, one popular fund of the broker home. */
public final class PopularFundAdapterLayout5Binding implements ViewBinding {
    public final View root;
    public final LinearLayout fundContainer;
    public final ImageView fundLogo;
    public final TextView schemeGroupName;
    public final TextView category;
    public final TextView fundReturn;

    private PopularFundAdapterLayout5Binding(View root) {
        this.root = root;
        this.fundContainer = root.findViewById(R.id.fund_container);
        this.fundLogo = root.findViewById(R.id.fund_logo);
        this.schemeGroupName = root.findViewById(R.id.scheme_group_name);
        this.category = root.findViewById(R.id.category);
        this.fundReturn = root.findViewById(R.id.fund_return);
    }

    public static PopularFundAdapterLayout5Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A parent with attachToParent false lets the inflater apply the parent's LayoutParams
        // while leaving attachment to the caller. With true it returns the parent, which the
        // binding would then wrap.
        return new PopularFundAdapterLayout5Binding(inflater.inflate(R.layout.popular_fund_adapter_layout5, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
