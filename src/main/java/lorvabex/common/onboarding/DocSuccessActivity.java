package lorvabex.common.onboarding;

import android.os.Bundle;

import app.databinding.DocSuccessBinding;
import base.BaseActivity;

/**
 * Shown after the onboarding documents were submitted: the server's message (extra
 * "resonse_message", spelled so by the sender) and a button that closes the screen.
 */
public class DocSuccessActivity extends BaseActivity {
    public DocSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DocSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvMessage.setText(getIntent().getStringExtra("resonse_message"));
        binding.btnDone.setOnClickListener(v -> finish());
    }
}
