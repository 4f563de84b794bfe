package lorvabex.common.checkkyc;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.tvs.allwinfinance.R;

import app.broker.onboarding.RadioCheckListener;
import base.BaseActivity;

/**
 * The KYC form's first choice: a new KYC or a modification of an existing one (RadioCheckListener
 * 6 sets kycMode and isNewKyc).
 */
public class DoKycForm extends BaseActivity {
    /** "new" or "modify". */
    public String kycMode = "new";
    public boolean isNewKyc = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_kyc_form);
        RadioGroup group = findViewById(R.id.rgKycMode);
        group.setOnCheckedChangeListener(new RadioCheckListener(6, this));
    }
}
