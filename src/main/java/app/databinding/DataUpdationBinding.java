package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.layout_data_updation, the dashboard's data-update notice (included in the dashboard); it binds no views. */
public final class DataUpdationBinding extends ViewDataBinding {
    public DataUpdationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
