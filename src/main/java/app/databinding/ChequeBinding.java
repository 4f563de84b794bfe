/*
 * Binds the cheque and document screen from a LinearLayout root: two images, the document and
 * signature lists, the investor's name, PAN and minor section, and the submit button, all found by
 * id. inflate always inflates detached so bind gets the layout's own root, then adds that root to
 * parent when attachToParent is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import lorvabex.utils.customView.CustomButton;
import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_cheque: cheque/document images, the list of documents and the submit button. */
public final class ChequeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView chequeImage;
    public final ImageView ivChequeBack;
    public final RecyclerView rvCheque;
    /** The signatures of the BSE document screen (BrokerBse_DocSubmitActivity). */
    public final RecyclerView rvSignature;
    public final CustomButton btnSubmit;
    /** The investor the documents are for, and the minor's part (tax status "02"). */
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPan;
    public final View minorLayout;

    private ChequeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.chequeImage = rootView.findViewById(R.id.chequeImage);
        this.ivChequeBack = rootView.findViewById(R.id.ivChequeBack);
        this.rvCheque = rootView.findViewById(R.id.rvCheque);
        this.rvSignature = rootView.findViewById(R.id.rvSignature);
        this.btnSubmit = rootView.findViewById(R.id.btnSubmit);
        // The name, PAN and minor views use ids that begin with cheque, unlike their field names,
        // so look up these ids, not the field names, in the layout.
        this.tvName = rootView.findViewById(R.id.tvChequeInvestorName);
        this.tvPan = rootView.findViewById(R.id.tvChequeInvestorPan);
        this.minorLayout = rootView.findViewById(R.id.chequeMinorLayout);
    }

    public static ChequeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChequeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cheque, parent, false);
        // No null check here: attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChequeBinding bind(View view) {
        // The cast requires the given view to be a LinearLayout; any other root throws
        // ClassCastException.
        return new ChequeBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
