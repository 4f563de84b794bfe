/*
 * Binds the ARN list fragment: the ARN spinner and its row, the scheme-group filter's chosen name
 * and the row that opens it, a dividend radio group and the scheme list. The root is typed as
 * LinearLayout, which the factory enforces by a cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/**
 * Binding of R.layout.fragment_arn_list: the ARN picker, the scheme-group filter (its chosen name
 * and the row that opens it), the dividend option and the schemes.
 */
public class ArnListBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because the constructor's caller casts the inflated view.
     */
    public final LinearLayout root;
    public final LinearLayout layoutArn;
    public final Spinner arnSpinner;
    public final TextView schemeNameText;
    public final LinearLayout schemeLayout;
    public final Button btnSchemeFilter;
    public final RadioGroup rgDividend;
    public final ListView lvSchemes;

    /**
     * Protected rather than private and the class is not final, so subclasses can build on the
     * same lookups.
     */
    protected ArnListBinding(LinearLayout root) {
        this.root = root;
        this.layoutArn = root.findViewById(R.id.layoutArn);
        this.arnSpinner = root.findViewById(R.id.arnSpinner);
        this.schemeNameText = root.findViewById(R.id.schemeNameText);
        this.schemeLayout = root.findViewById(R.id.schemeLayout);
        this.btnSchemeFilter = root.findViewById(R.id.btnSchemeFilter);
        this.rgDividend = root.findViewById(R.id.rgDividend);
        this.lvSchemes = root.findViewById(R.id.lvSchemes);
    }

    public static ArnListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true inflate returns the parent, so the parent must itself be a
        // LinearLayout or the cast throws ClassCastException.
        return new ArnListBinding((LinearLayout) inflater.inflate(R.layout.fragment_arn_list, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
