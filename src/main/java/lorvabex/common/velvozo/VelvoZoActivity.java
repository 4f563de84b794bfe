package lorvabex.common.velvozo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.net.UserSession;

/**
 * The fund-pick screen opened from the home and goal screens; the extra "fundPick" says whether
 * it was opened to pick a fund ("yes") or not ("no").
 */
public class VelvoZoActivity extends AppCompatActivity {
    public String fundPick = "no";
    public UserSession mSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSession = UserSession.getInstance(this);
        String extra = getIntent().getStringExtra("fundPick");
        if (extra != null) {
            fundPick = extra;
        }
    }
}
