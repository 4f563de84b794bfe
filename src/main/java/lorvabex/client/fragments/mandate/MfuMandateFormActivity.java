package lorvabex.client.fragments.mandate;

import android.os.Bundle;

import com.tvs.allwinfinance.R;

import app.net.UserSession;
import base.BaseActivity;

/**
 * The MFU mandate form. Its request errors hide the form's dialog and are handled with the
 * session (ResponseHandler, any type other than 1, 6 and 9).
 */
public class MfuMandateFormActivity extends BaseActivity {
    public UserSession session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mfu_mandate_form);
        session = UserSession.getInstance(this);
    }
}
