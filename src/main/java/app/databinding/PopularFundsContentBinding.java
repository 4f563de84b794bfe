package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of the content block of the popular funds screen. */
public final class PopularFundsContentBinding implements ViewBinding {
    public final View root;
    public final RecyclerView rvPopularFunds;

    private PopularFundsContentBinding(View root) {
        this.root = root;
        this.rvPopularFunds = root.findViewById(R.id.rvPopularFunds);
    }

    public static PopularFundsContentBinding bind(View root) {
        return new PopularFundsContentBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
