/*
 * Holds direct references to every control of the PAN/KYC step, looked up once from one root view.
 * The layout carries one section for a primary holder and one for a minor with a guardian, plus
 * broker, country, gender and next controls used alongside them. Callers either inflate the layout
 * through the inflate overloads, which funnel into bind, or call bind on a view they already have;
 * both end in the same constructor. Two extra fields reuse the minor's and guardian's date inputs
 * instead of looking them up a second time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

/** Binding of R.layout.fragment_pan_kyc_mfu: the MFU PAN/KYC step (primary holder, or minor with guardian). */
public final class FragmentPanKycMfuBinding implements ViewBinding {
    /**
     * The view every lookup was made from; getRoot hands it to whoever hosts the screen.
     */
    public final View rootView;
    public final LinearLayout llBrokerDetails;
    public final Spinner spinnerArn;
    public final TextView tvArnError;
    public final Spinner spinnerHolderType;
    public final LinearLayout layoutOptionNo;
    /**
     * Text fields come in pairs: the TextInputLayout carries hint and error display, while the
     * text itself lives in the inner TextInputEditText.
     */
    public final TextInputLayout tilPrimaryHolderPan;
    public final TextInputEditText etPrimaryHolderPan;
    public final ProgressBar pbPrimaryHolderPan;
    public final TextInputLayout tilPrimaryHolderName;
    public final TextInputEditText etPrimaryHolderName;
    public final TextInputLayout tilPrimaryHolderDob;
    public final TextInputEditText etPrimaryHolderDob;
    public final TextInputLayout tilPrimaryHolderEmail;
    public final TextInputEditText etPrimaryHolderEmail;
    public final TextInputLayout tilPrimaryHolderMobileNo;
    public final TextInputEditText etPrimaryHolderMobileNo;
    public final Spinner spinnerPrimaryRelation;
    public final Spinner spinnerPrimaryOccupation;
    public final Spinner spinnerPrimaryOccupationType;
    public final LinearLayout layoutOptionYes;
    public final TextInputLayout tilMinorName;
    public final TextInputEditText etMinorName;
    public final TextInputLayout tilMinorDob;
    public final TextInputEditText etMinorDob;
    public final TextInputLayout tilMinorEmail;
    public final TextInputEditText etMinorEmail;
    public final TextInputLayout tilMinorMobileNo;
    public final TextInputEditText etMinorMobileNo;
    public final TextInputLayout tilGuardianPan;
    public final TextInputEditText etGuardianPan;
    public final ProgressBar pbGuardianPan;
    public final TextInputLayout tilGuardianName;
    public final TextInputEditText etGuardianName;
    public final TextInputLayout tilGuardianDob;
    public final TextInputEditText etGuardianDob;
    /** The minor's and the guardian's dates of birth under the machine names the given date binders use. */
    public final TextInputEditText s;
    public final TextInputEditText n;
    public final TextInputLayout tilGuardianEmail;
    public final TextInputEditText etGuardianEmail;
    public final TextInputLayout tilGuardianMobileNo;
    public final TextInputEditText etGuardianMobileNo;
    public final Spinner spinnerGuardianRelation;
    public final Spinner spinnerGuardianOccupation;
    public final Spinner spinnerGuardianOccupationType;
    public final Spinner spinnerCountry;
    public final Spinner spinnerGender;
    public final Button btnNext;

    /**
     * Every lookup searches the whole tree under root, so an id used twice resolves to whichever
     * match the search meets first, and a missing id leaves its field null without any error here.
     */
    private FragmentPanKycMfuBinding(View root) {
        this.rootView = root;
        this.llBrokerDetails = root.findViewById(R.id.llBrokerDetails);
        this.spinnerArn = root.findViewById(R.id.spinnerArn);
        this.tvArnError = root.findViewById(R.id.tvArnError);
        this.spinnerHolderType = root.findViewById(R.id.spinnerHolderType);
        this.layoutOptionNo = root.findViewById(R.id.layoutOptionNo);
        this.tilPrimaryHolderPan = root.findViewById(R.id.tilPrimaryHolderPan);
        this.etPrimaryHolderPan = root.findViewById(R.id.etPrimaryHolderPan);
        this.pbPrimaryHolderPan = root.findViewById(R.id.pbPrimaryHolderPan);
        this.tilPrimaryHolderName = root.findViewById(R.id.tilPrimaryHolderName);
        this.etPrimaryHolderName = root.findViewById(R.id.etPrimaryHolderName);
        this.tilPrimaryHolderDob = root.findViewById(R.id.tilPrimaryHolderDob);
        this.etPrimaryHolderDob = root.findViewById(R.id.etPrimaryHolderDob);
        this.tilPrimaryHolderEmail = root.findViewById(R.id.tilPrimaryHolderEmail);
        this.etPrimaryHolderEmail = root.findViewById(R.id.etPrimaryHolderEmail);
        this.tilPrimaryHolderMobileNo = root.findViewById(R.id.tilPrimaryHolderMobileNo);
        this.etPrimaryHolderMobileNo = root.findViewById(R.id.etPrimaryHolderMobileNo);
        this.spinnerPrimaryRelation = root.findViewById(R.id.spinnerPrimaryRelation);
        this.spinnerPrimaryOccupation = root.findViewById(R.id.spinnerPrimaryOccupation);
        this.spinnerPrimaryOccupationType = root.findViewById(R.id.spinnerPrimaryOccupationType);
        this.layoutOptionYes = root.findViewById(R.id.layoutOptionYes);
        this.tilMinorName = root.findViewById(R.id.tilMinorName);
        this.etMinorName = root.findViewById(R.id.etMinorName);
        this.tilMinorDob = root.findViewById(R.id.tilMinorDob);
        this.etMinorDob = root.findViewById(R.id.etMinorDob);
        this.tilMinorEmail = root.findViewById(R.id.tilMinorEmail);
        this.etMinorEmail = root.findViewById(R.id.etMinorEmail);
        this.tilMinorMobileNo = root.findViewById(R.id.tilMinorMobileNo);
        this.etMinorMobileNo = root.findViewById(R.id.etMinorMobileNo);
        this.tilGuardianPan = root.findViewById(R.id.tilGuardianPan);
        this.etGuardianPan = root.findViewById(R.id.etGuardianPan);
        this.pbGuardianPan = root.findViewById(R.id.pbGuardianPan);
        this.tilGuardianName = root.findViewById(R.id.tilGuardianName);
        this.etGuardianName = root.findViewById(R.id.etGuardianName);
        this.tilGuardianDob = root.findViewById(R.id.tilGuardianDob);
        this.etGuardianDob = root.findViewById(R.id.etGuardianDob);
        // These two must come after the lookups above: reading this.etMinorDob or
        // this.etGuardianDob earlier would copy the fields' default null, and both aliases would
        // stay null for the binding's life.
        this.s = this.etMinorDob;
        this.n = this.etGuardianDob;
        this.tilGuardianEmail = root.findViewById(R.id.tilGuardianEmail);
        this.etGuardianEmail = root.findViewById(R.id.etGuardianEmail);
        this.tilGuardianMobileNo = root.findViewById(R.id.tilGuardianMobileNo);
        this.etGuardianMobileNo = root.findViewById(R.id.etGuardianMobileNo);
        this.spinnerGuardianRelation = root.findViewById(R.id.spinnerGuardianRelation);
        this.spinnerGuardianOccupation = root.findViewById(R.id.spinnerGuardianOccupation);
        this.spinnerGuardianOccupationType = root.findViewById(R.id.spinnerGuardianOccupationType);
        this.spinnerCountry = root.findViewById(R.id.spinnerCountry);
        this.spinnerGender = root.findViewById(R.id.spinnerGender);
        this.btnNext = root.findViewById(R.id.btnNext);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Does no inflation; the given view must be this layout's root or contain all its ids,
     * otherwise the matching fields are null.
     */
    public static FragmentPanKycMfuBinding bind(View view) {
        return new FragmentPanKycMfuBinding(view);
    }

    /**
     * Null parent and no attach: the root's layout_ attributes are dropped and the caller adds the
     * view itself.
     */
    public static FragmentPanKycMfuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and then goes through bind, so both entry points build the same set of fields.
     */
    public static FragmentPanKycMfuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_pan_kyc_mfu, parent, attachToParent));
    }
}
