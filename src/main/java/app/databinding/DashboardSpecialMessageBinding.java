package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.content_dashboard_special_message, the dashboard's special message (included in the dashboard); it binds no views. */
public final class DashboardSpecialMessageBinding extends ViewDataBinding {
    public DashboardSpecialMessageBinding(DataBindingComponent bindingComponent, View root) {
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
