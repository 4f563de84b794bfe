package lorvabex.client.fragments.mandate;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import base.BaseActivity;

/**
 * Shared base of the BSE and NSE mandate upload screens: the file picker for the signed form.
 * The picked file is kept in mandateUri and its name shown.
 */
public abstract class MandatePickActivity extends BaseActivity {
    public Uri mandateUri;
    private ActivityResultLauncher<Intent> pickLauncher;

    /** Registers the picker (call from onCreate); selectButton opens it, fileName shows the pick. */
    protected final void setUpPicker(View selectButton, TextView fileName) {
        pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                mandateUri = result.getData().getData();
                fileName.setText(String.valueOf(mandateUri.getLastPathSegment()));
            }
        });
        selectButton.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            pickLauncher.launch(intent);
        });
    }
}
