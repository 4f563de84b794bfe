/*
 * Data-binding class whose layout is a single TextView, held directly as the root with no lookups
 * and no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.item_filter_option, one field of the client-list filter sheet. */
public final class ItemFilterOptionBinding extends ViewDataBinding {
    public final TextView optionText;

    public ItemFilterOptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root itself is the text view; any other root type throws ClassCastException here.
        this.optionText = (TextView) root;
        // DataBindingUtil.getBinding reads this tag to return this object for the view later.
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
