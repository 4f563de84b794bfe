package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the BSE broker PAN/KYC step under the names its Java listeners use. The step's own
 * binding (databinding.FragStep1PankycBrokerBseBinding) extends this class and passes the same
 * views in, so both names reach one view.
 */
public abstract class BseOnboardingBinding extends ViewDataBinding {
    public final Spinner holderTypeSpinner;
    public final View guardianLayout;
    public final View guardianRelationLayout;
    public final TextView panLabel;
    public final TextView dobLabel;
    public final TextView nameLabel;
    public final ProgressBar progressView;
    public final Button submitButton;
    public final TextView tvFirstDate;
    public final TextView tvSecondDate;
    public final RadioGroup rgGender;
    public final TextView tvFemale;
    public final TextView tvMale;

    protected BseOnboardingBinding(View root, Spinner holderTypeSpinner, View guardianLayout,
            View guardianRelationLayout, TextView panLabel, TextView dobLabel, TextView nameLabel,
            ProgressBar progressView, Button submitButton, TextView tvFirstDate, TextView tvSecondDate,
            RadioGroup rgGender, TextView tvFemale, TextView tvMale) {
        super(null, root, 0);
        this.holderTypeSpinner = holderTypeSpinner;
        this.guardianLayout = guardianLayout;
        this.guardianRelationLayout = guardianRelationLayout;
        this.panLabel = panLabel;
        this.dobLabel = dobLabel;
        this.nameLabel = nameLabel;
        this.progressView = progressView;
        this.submitButton = submitButton;
        this.tvFirstDate = tvFirstDate;
        this.tvSecondDate = tvSecondDate;
        this.rgGender = rgGender;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
    }

    /** The layout declares no binding variables, so there is nothing to bind. */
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
