/*
 * Holds the views of the onboarding document step as a data binding with no variables: signature
 * and birth-certificate status and upload views, a cheque list with its empty-state text and
 * progress bar, a second progress bar, and the skip, back and submit controls. The constructor
 * looks each view up by id and tags the root with this binding. Since the layout binds nothing,
 * the binding methods do no work, and any view logic lives with the code that uses these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_doc_submit, the onboarding document step. */
public final class ActivityDocSubmitBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvDocumentsTitle;
    public final TextView tvSkip;
    public final ProgressBar progressLayout;
    public final ImageView ivSignatureStatus;
    public final TextView tvSignatureStatus;
    public final ImageView ivSignatureUpload;
    public final LinearLayout birthCertificateLayout;
    public final ImageView ivBirthCertificateStatus;
    public final TextView tvBirthCertificateStatus;
    public final ImageView ivBirthCertificateUpload;
    public final LinearLayout chequeLayout;
    public final ProgressBar progressBar;
    public final TextView noDataView;
    public final RecyclerView rvChequeList;
    public final Button btnSubmit;

    /**
     * The third argument to super is the count of observable local fields, zero here because
     * nothing is observed.
     */
    public ActivityDocSubmitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.ivBack);
        this.tvDocumentsTitle = root.findViewById(R.id.tvDocumentsTitle);
        this.tvSkip = root.findViewById(R.id.tvSkip);
        this.progressLayout = root.findViewById(R.id.progressLayout);
        this.ivSignatureStatus = root.findViewById(R.id.ivSignatureStatus);
        this.tvSignatureStatus = root.findViewById(R.id.tvSignatureStatus);
        this.ivSignatureUpload = root.findViewById(R.id.ivSignatureUpload);
        this.birthCertificateLayout = root.findViewById(R.id.birthCertificateLayout);
        this.ivBirthCertificateStatus = root.findViewById(R.id.ivBirthCertificateStatus);
        this.tvBirthCertificateStatus = root.findViewById(R.id.tvBirthCertificateStatus);
        this.ivBirthCertificateUpload = root.findViewById(R.id.ivBirthCertificateUpload);
        this.chequeLayout = root.findViewById(R.id.chequeLayout);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.noDataView = root.findViewById(R.id.noDataView);
        this.rvChequeList = root.findViewById(R.id.rvChequeList);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
        // Tagging the root under R.id.dataBinding is how DataBindingUtil.getBinding(root) finds
        // this instance again; without it that lookup returns null.
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * Empty because the layout has no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: with no variables there is never a change waiting to be applied.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind pass, which ends in executeBindings and therefore changes no view.
        requestRebind();
    }
}
