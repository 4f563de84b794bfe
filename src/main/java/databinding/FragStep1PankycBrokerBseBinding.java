/*
 * Binds step 1 of BSE broker onboarding, the PAN and KYC form. The constructor first passes the
 * root and thirteen views to the BseOnboardingBinding superclass, in the order its parameters
 * expect. It then looks up the step's own fields: PAN entry and verification, name, father or
 * husband name, and date of birth. The rest are the minor and guardian controls, email, and the
 * KYC, correspondence address and ARN spinners, each with its error text where one exists. Several
 * views reach both the superclass and this class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import app.databinding.BseOnboardingBinding;
import com.tvs.allwinfinance.R;

/**
 * Binding of R.layout.frag_step1_pankyc_broker_bse: step 1 of BSE broker onboarding, PAN and KYC.
 * The Java listeners of the step read the same views under the names of BseOnboardingBinding:
 * holderTypeSpinner is the applicant-type spinner, rgGender the gender group, tvFirstDate and
 * tvSecondDate the date of birth and minor date of birth, progressView and submitButton the PAN
 * verification progress and button.
 */
public final class FragStep1PankycBrokerBseBinding extends BseOnboardingBinding {
    public final LinearLayout llPanContent;
    public final EditText etPanNumber;
    public final ProgressBar pbPanVerify;
    public final Button btnPanVerify;
    public final Button btnChangePan;
    public final TextView tvErrorPan;
    public final EditText etNameAsInpan;
    public final TextView tvErrorName;
    public final EditText etFatherHusbandName;
    public final TextView tvErrorFatherName;
    public final EditText etDob;
    public final TextView tvErrorDob;
    public final RadioGroup rgOnBehalfMinor;
    public final Spinner snApplGuardian1;
    public final TextView tvErrorGuardian;
    public final EditText etMinorDob;
    public final TextView tvErrorMinorDob;
    public final Spinner snApplRef1;
    public final EditText etEmail;
    public final TextView tvErrorEmail;
    /**
     * A Spinner, so the KYC detail is a selection rather than typed text.
     */
    public final Spinner etKycDetail;
    public final Spinner spCorrespondenceAdddress;
    public final Spinner spArnCode;
    public final TextView tvArnError;
    /** Next: saves the step (BrokerBseOnBoardingActivity.submitStepData 0 → 1). */
    public final Button btnNext;

    private FragStep1PankycBrokerBseBinding(View root) {
        // Arguments are positional, so swapping two of the same view type still compiles but hands
        // the superclass the wrong view. guardianLayout, guardianRelationLayout, the three labels
        // and the two gender views are found only for the superclass.
        super(root,
                root.findViewById(R.id.snApplGuardian1),
                root.findViewById(R.id.guardianLayout),
                root.findViewById(R.id.guardianRelationLayout),
                root.findViewById(R.id.panLabel),
                root.findViewById(R.id.dobLabel),
                root.findViewById(R.id.nameLabel),
                root.findViewById(R.id.pbPanVerify),
                root.findViewById(R.id.btnPanVerify),
                root.findViewById(R.id.etDob),
                root.findViewById(R.id.etMinorDob),
                root.findViewById(R.id.rgOnBehalfMinor),
                root.findViewById(R.id.tvFemale),
                root.findViewById(R.id.tvMale));
        this.llPanContent = root.findViewById(R.id.llPanContent);
        this.etPanNumber = root.findViewById(R.id.etPanNumber);
        // pbPanVerify, btnPanVerify, etDob, etMinorDob, rgOnBehalfMinor and snApplGuardian1 repeat
        // ids already passed to the superclass. findViewById returns the same view object each
        // time, so both names refer to one widget.
        this.pbPanVerify = root.findViewById(R.id.pbPanVerify);
        this.btnPanVerify = root.findViewById(R.id.btnPanVerify);
        this.btnChangePan = root.findViewById(R.id.btnChangePan);
        this.tvErrorPan = root.findViewById(R.id.tvErrorPan);
        this.etNameAsInpan = root.findViewById(R.id.etNameAsInpan);
        this.tvErrorName = root.findViewById(R.id.tvErrorName);
        this.etFatherHusbandName = root.findViewById(R.id.etFatherHusbandName);
        this.tvErrorFatherName = root.findViewById(R.id.tvErrorFatherName);
        this.etDob = root.findViewById(R.id.etDob);
        this.tvErrorDob = root.findViewById(R.id.tvErrorDob);
        this.rgOnBehalfMinor = root.findViewById(R.id.rgOnBehalfMinor);
        this.snApplGuardian1 = root.findViewById(R.id.snApplGuardian1);
        this.tvErrorGuardian = root.findViewById(R.id.tvErrorGuardian);
        this.etMinorDob = root.findViewById(R.id.etMinorDob);
        this.tvErrorMinorDob = root.findViewById(R.id.tvErrorMinorDob);
        this.snApplRef1 = root.findViewById(R.id.snApplRef1);
        this.etEmail = root.findViewById(R.id.etEmail);
        this.tvErrorEmail = root.findViewById(R.id.tvErrorEmail);
        this.etKycDetail = root.findViewById(R.id.etKycDetail);
        this.spCorrespondenceAdddress = root.findViewById(R.id.spCorrespondenceAdddress);
        this.spArnCode = root.findViewById(R.id.spArnCode);
        this.tvArnError = root.findViewById(R.id.tvArnError);
        this.btnNext = root.findViewById(R.id.btnNext);
    }

    public static FragStep1PankycBrokerBseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns the parent, so every lookup and the
        // superclass root then use the parent instead of the step layout.
        return bind(inflater.inflate(R.layout.frag_step1_pankyc_broker_bse, parent, attachToParent));
    }

    public static FragStep1PankycBrokerBseBinding bind(View root) {
        // Works on any tree with this layout's ids; a missing id leaves its field null.
        return new FragStep1PankycBrokerBseBinding(root);
    }
}
