package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_arn_select: the ARN row of an order. */
public final class FragmentArnSelectBinding implements ViewBinding {
    public final View root;
    public final LinearLayout layoutArn;

    private FragmentArnSelectBinding(View root) {
        this.root = root;
        this.layoutArn = root.findViewById(R.id.layoutArn);
    }

    public static FragmentArnSelectBinding bind(View root) {
        return new FragmentArnSelectBinding(root);
    }

    public static FragmentArnSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentArnSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentArnSelectBinding(inflater.inflate(R.layout.fragment_arn_select, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
