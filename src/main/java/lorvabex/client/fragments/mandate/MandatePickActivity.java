package lorvabex.client.fragments.mandate;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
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

    /** The picked file's display name, or else the last segment of its uri. */
    protected final String displayName(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return String.valueOf(uri.getLastPathSegment());
    }
}
