/*
 * Data-binding class for one incomplete-profile row, holding its title, left and right icons,
 * status badge and two line views, all found once, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.item_row_incomplete_profile, one row of the incomplete-profile list. */
public final class ItemIncompleteProfileBinding extends ViewDataBinding {
    public final TextView title;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView statusBadge;
    /**
     * topLine and bottomLine are plain Views, so only View methods such as setVisibility apply
     * without a cast.
     */
    public final View topLine;
    public final View bottomLine;

    public ItemIncompleteProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.leftIcon = root.findViewById(R.id.leftIcon);
        this.rightIcon = root.findViewById(R.id.rightIcon);
        this.statusBadge = root.findViewById(R.id.statusBadge);
        this.topLine = root.findViewById(R.id.topLine);
        this.bottomLine = root.findViewById(R.id.bottomLine);
        // Tagging the root under R.id.dataBinding lets DataBindingUtil.getBinding recover this
        // binding from the row's view.
        root.setTag(R.id.dataBinding, this);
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
