package lorvabex.broker.bseOnboarding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tvs.allwinfinance.R;

import app.click.ViewClickHandler;

/**
 * The broker's list of BSE client profiles; its back button (ViewClickHandler 6) leaves the
 * screen.
 */
public class BrokerBse_ProfileBrokerActivity extends AppCompatActivity {
    public static int b0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bse_profile_broker);
        findViewById(R.id.ivBack).setOnClickListener(new ViewClickHandler(6, this));
    }
}
