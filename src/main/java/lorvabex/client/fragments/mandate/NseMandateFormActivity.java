package lorvabex.client.fragments.mandate;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.NseMandateBinding;
import app.listeners.RadioCheckedDispatcher;
import app.net.UserSession;
import lorvabex.activity.WebActivity;

/**
 * NSE mandate form. The NACH/physical choice (RadioCheckedDispatcher kind 3) sets mandateType and
 * shows the NACH details only for "nach".
 */
public class NseMandateFormActivity extends AppCompatActivity {
    public static final int initMarker;
    public static final int DEFAULT_INDEX;

    static {
        // Set here rather than at the declaration, so callers read them at run time.
        initMarker = 0;
        DEFAULT_INDEX = 0;
    }

    public NseMandateBinding binding;
    public UserSession mSession;
    public String mandateType = "nach";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NseMandateBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        mSession = UserSession.getInstance(this);
        binding.rgMandateType.setOnCheckedChangeListener(new RadioCheckedDispatcher(3, this));
    }

    /**
     * After the registration dialog of a physical mandate: a link in data (the mandate form to
     * complete) opens in WebActivity; otherwise the mandate list opens with the reply message.
     */
    public void handleResult(String message, String data) {
        if (data != null && data.startsWith("http")) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "Mandate Activation");
            intent.putExtra("url", data);
            intent.putExtra("isShowLoader", true);
            startActivity(intent);
            return;
        }
        Intent intent = new Intent(this, MandateListActivity.class);
        intent.putExtra("result", message);
        intent.putExtra("fromNavigationPoint", "profile");
        startActivity(intent);
        finish();
    }
}
