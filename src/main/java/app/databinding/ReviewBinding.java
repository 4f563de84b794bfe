/*
 * Wraps the personal-details review form and looks up each of its views by id, once, in a private
 * constructor reached through bind; both inflate overloads end in bind. Beyond the first holder's
 * fields it carries ten joint-holder containers, two sets of per-holder boxes, relation and
 * occupation spinners, signature images with their add buttons, an edit link and the next button.
 * Nothing is bound to data, so callers read and write the views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tvs.allwinfinance.R;

import lorvabex.utils.customView.CustomButton;

/** Binding of R.layout.form_review: the onboarding personal-details review. */
public final class ReviewBinding implements ViewBinding {
    /**
     * Private, unlike the view fields, so the root is reached only through getRoot.
     */
    private final View rootView;
    public final EditText etName;
    public final EditText etEmail;
    public final EditText etMobile;
    public final EditText etPan;
    public final EditText etDob;
    public final EditText dateField;
    public final Spinner spinnerHoldingType;
    public final View jointHolderView1;
    public final View jointHolderView2;
    public final View jointHolderView3;
    public final View jointHolderView4;
    public final View jointHolderView5;
    public final View jointHolderView6;
    public final View jointHolderView7;
    public final View jointHolderView8;
    public final View jointHolderView9;
    public final View jointHolderView10;
    /** The joint holders' boxes, one in each jointHolderView (1-5 the first holder, 6-10 the second). */
    public final EditText etJh1Name;
    public final EditText etJh1Pan;
    public final EditText etJh1Dob;
    public final EditText etJh1Mobile;
    public final EditText etJh1Email;
    public final EditText etJh2Name;
    public final EditText etJh2Pan;
    public final EditText etJh2Dob;
    public final EditText etJh2Mobile;
    public final EditText etJh2Email;
    public final Spinner spinnerRelation1;
    public final Spinner spinnerRelation2;
    public final Spinner spinnerRelation3;
    public final Spinner spOccupation;
    public final TextView tvEdit;
    public final ImageView ivJh1Signature;
    public final Button btnJh1SignAdd;
    public final ImageView ivJh2Signature;
    public final Button btnJh2SignAdd;
    public final CustomButton btnNextPersonal;

    /**
     * Every lookup searches only under root. An id the layout lacks gives a null field and no
     * error, so a caller touching that field fails later rather than here.
     */
    private ReviewBinding(View root) {
        this.rootView = root;
        this.etName = root.findViewById(R.id.etName);
        this.etEmail = root.findViewById(R.id.etEmail);
        this.etMobile = root.findViewById(R.id.etMobile);
        this.etPan = root.findViewById(R.id.etPan);
        this.etDob = root.findViewById(R.id.etDob);
        this.dateField = root.findViewById(R.id.dateField);
        this.spinnerHoldingType = root.findViewById(R.id.spinnerHoldingType);
        this.jointHolderView1 = root.findViewById(R.id.jointHolderView1);
        this.jointHolderView2 = root.findViewById(R.id.jointHolderView2);
        this.jointHolderView3 = root.findViewById(R.id.jointHolderView3);
        this.jointHolderView4 = root.findViewById(R.id.jointHolderView4);
        this.jointHolderView5 = root.findViewById(R.id.jointHolderView5);
        this.jointHolderView6 = root.findViewById(R.id.jointHolderView6);
        this.jointHolderView7 = root.findViewById(R.id.jointHolderView7);
        this.jointHolderView8 = root.findViewById(R.id.jointHolderView8);
        this.jointHolderView9 = root.findViewById(R.id.jointHolderView9);
        this.jointHolderView10 = root.findViewById(R.id.jointHolderView10);
        this.etJh1Name = root.findViewById(R.id.etJh1Name);
        this.etJh1Pan = root.findViewById(R.id.etJh1Pan);
        this.etJh1Dob = root.findViewById(R.id.etJh1Dob);
        this.etJh1Mobile = root.findViewById(R.id.etJh1Mobile);
        this.etJh1Email = root.findViewById(R.id.etJh1Email);
        this.etJh2Name = root.findViewById(R.id.etJh2Name);
        this.etJh2Pan = root.findViewById(R.id.etJh2Pan);
        this.etJh2Dob = root.findViewById(R.id.etJh2Dob);
        this.etJh2Mobile = root.findViewById(R.id.etJh2Mobile);
        this.etJh2Email = root.findViewById(R.id.etJh2Email);
        this.spinnerRelation1 = root.findViewById(R.id.spinnerRelation1);
        this.spinnerRelation2 = root.findViewById(R.id.spinnerRelation2);
        this.spinnerRelation3 = root.findViewById(R.id.spinnerRelation3);
        this.spOccupation = root.findViewById(R.id.spOccupation);
        this.tvEdit = root.findViewById(R.id.tvEdit);
        // Each joint holder has its own signature image and add button, each found by its own id.
        this.ivJh1Signature = root.findViewById(R.id.ivJh1Signature);
        this.btnJh1SignAdd = root.findViewById(R.id.btnJh1SignAdd);
        this.ivJh2Signature = root.findViewById(R.id.ivJh2Signature);
        this.btnJh2SignAdd = root.findViewById(R.id.btnJh2SignAdd);
        this.btnNextPersonal = root.findViewById(R.id.btnNextPersonal);
    }

    /**
     * Inflates with no parent, so the root element's layout_* attributes are dropped until the
     * view is placed in a container.
     */
    public static ReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent to keep the root's layout_* attributes as params of parent's type,
     * but never lets the inflater attach. addView does that only when asked and needs a non-null
     * parent then.
     */
    public static ReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes a view already inflated from this layout; nothing here checks which layout the view
     * came from.
     */
    public static ReviewBinding bind(View root) {
        return new ReviewBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
