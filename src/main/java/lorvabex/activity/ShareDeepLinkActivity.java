/*
 * Reads the "url" extra once in onCreate and uses that same string for both the label and the
 * shared text.
 */
package lorvabex.activity;

import android.content.Intent;
import android.os.Bundle;

import app.click.ViewClickHandler;
import app.databinding.ShareDeepLinkBinding;
import base.BaseActivity;

/**
 * Shows the short link of a fund (extra "url") and shares it with another app. Back goes
 * through ViewClickHandler 4.
 */
public class ShareDeepLinkActivity extends BaseActivity {
    public ShareDeepLinkBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShareDeepLinkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String url = getIntent().getStringExtra("url");
        binding.tvUrl.setText(url);
        binding.btnBack.setOnClickListener(new ViewClickHandler(4, this));
        binding.btnShare.setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, url);
            // A null chooser title leaves the heading to the system, and the chooser appears even
            // when a default share app is set.
            startActivity(Intent.createChooser(send, null));
        });
    }
}
