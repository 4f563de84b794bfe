package lorvabex.common.velvozo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The fund-pick screen opened from the home and goal screens; the extra "fundPick" says whether
 * it was opened to pick a fund ("yes") or not ("no").
 */
public class VelvoZoActivity extends AppCompatActivity {
    public String fundPick = "no";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String extra = getIntent().getStringExtra("fundPick");
        if (extra != null) {
            fundPick = extra;
        }
    }
}
