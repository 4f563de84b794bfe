/*
 * Collects the views of a screen that shows up to three nominees, each as name, relation and
 * percentage text. It also holds a yes/no nominee choice and second and third holder rows, each
 * with a name and a check box. Every reference is looked up once by id in the constructor and then
 * held unchanged, and all three factory methods end in that constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.activity_nominee_auth_bse: nominees and joint holders of a BSE account. */
public final class NomineeAuthBseBinding implements ViewBinding {
    public final View root;
    public final LinearLayout cardMain;
    public final TextView tvError;
    public final TextView tvNominee1Name;
    public final TextView tvNominee1Relation;
    public final TextView tvNominee1Percent;
    public final TextView tvNominee2Name;
    public final TextView tvNominee2Relation;
    public final TextView tvNominee2Percent;
    public final TextView tvNominee3Name;
    public final TextView tvNominee3Relation;
    public final TextView tvNominee3Percent;
    public final RadioButton rbNomineeYes;
    public final RadioButton rbNomineeNo;
    /**
     * Each holder row has a container field apart from its text and check box; hiding the
     * container hides both children with it.
     */
    public final LinearLayout layoutSecondHolder;
    public final TextView tvSecondHolderName;
    public final CheckBox cbSecondHolder;
    public final LinearLayout layoutThirdHolder;
    public final TextView tvThirdHolderName;
    public final CheckBox cbThirdHolder;

    /**
     * Each field comes from findViewById on the given root. A view whose id is absent from the
     * layout leaves that field null, and a later call on it throws NullPointerException.
     */
    private NomineeAuthBseBinding(View root) {
        this.root = root;
        this.cardMain = root.findViewById(R.id.cardMain);
        this.tvError = root.findViewById(R.id.tvError);
        this.tvNominee1Name = root.findViewById(R.id.tvNominee1Name);
        this.tvNominee1Relation = root.findViewById(R.id.tvNominee1Relation);
        this.tvNominee1Percent = root.findViewById(R.id.tvNominee1Percent);
        this.tvNominee2Name = root.findViewById(R.id.tvNominee2Name);
        this.tvNominee2Relation = root.findViewById(R.id.tvNominee2Relation);
        this.tvNominee2Percent = root.findViewById(R.id.tvNominee2Percent);
        this.tvNominee3Name = root.findViewById(R.id.tvNominee3Name);
        this.tvNominee3Relation = root.findViewById(R.id.tvNominee3Relation);
        this.tvNominee3Percent = root.findViewById(R.id.tvNominee3Percent);
        this.rbNomineeYes = root.findViewById(R.id.rbNomineeYes);
        this.rbNomineeNo = root.findViewById(R.id.rbNomineeNo);
        this.layoutSecondHolder = root.findViewById(R.id.layoutSecondHolder);
        this.tvSecondHolderName = root.findViewById(R.id.tvSecondHolderName);
        this.cbSecondHolder = root.findViewById(R.id.cbSecondHolder);
        this.layoutThirdHolder = root.findViewById(R.id.layoutThirdHolder);
        this.tvThirdHolderName = root.findViewById(R.id.tvThirdHolderName);
        this.cbThirdHolder = root.findViewById(R.id.cbThirdHolder);
    }

    /**
     * Wraps a view inflated elsewhere; it must contain the same ids for the fields to be filled.
     */
    public static NomineeAuthBseBinding bind(View root) {
        return new NomineeAuthBseBinding(root);
    }

    public static NomineeAuthBseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater.inflate returns the new layout's top view when attachToParent is false, and
     * the parent itself when it is true. Whichever it returns becomes root and is the view the ids
     * are searched under.
     */
    public static NomineeAuthBseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new NomineeAuthBseBinding(inflater.inflate(R.layout.activity_nominee_auth_bse, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
