/*
 * Lets the user pick an image from the gallery, shows it, and keeps it with its size for the
 * submit step. The pick comes back through onActivityResult under PICK_IMAGE. The bytes are read
 * once; their size in KB is recorded and the bitmap is decoded from the same bytes. The document
 * type and application id come from the intent and stay empty when absent.
 */
package lorvabex.common.onboarding.cheque;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.io.InputStream;

import app.databinding.ChequeBinding;
import app.net.UserSession;
import app.ui.LoadingOverlay;
import base.BaseActivity;

/**
 * Upload of a cheque or another onboarding document (extra "type", e.g. "birthCertificate"; the
 * application's "appid"). Tapping the image picks a picture from the gallery; the submit button
 * (app.dispatch.ClickDispatcher kind 17) checks it and uploads it.
 */
public class ChequeUploadActivity extends BaseActivity {
    /**
     * Request code that ties the gallery result back to this screen's pick.
     */
    private static final int PICK_IMAGE = 1;

    public ChequeBinding binding;
    public UserSession mSession;
    public String mDocType = "";
    public String mAppId = "";
    public Bitmap galleryBit;
    public long mImageSizeKb;
    public LoadingOverlay mProgressDialog = new LoadingOverlay();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChequeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mSession = UserSession.getInstance(this);
        Intent intent = getIntent();
        if (intent.hasExtra("type")) {
            mDocType = String.valueOf(intent.getStringExtra("type"));
        }
        if (intent.hasExtra("appid")) {
            mAppId = String.valueOf(intent.getStringExtra("appid"));
        }
        binding.chequeImage.setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, PICK_IMAGE);
        });
        binding.btnSubmit.setOnClickListener(new app.dispatch.ClickDispatcher(17, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a URI leave the current image
        // and size unchanged.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            byte[] bytes = in.readAllBytes();
            // The size limit of the upload is checked on the picked file's size.
            mImageSizeKb = bytes.length / 1024;
            // Bytes that cannot be decoded give a null bitmap, which clears the image view while
            // the recorded size is kept.
            galleryBit = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            binding.chequeImage.setImageBitmap(galleryBit);
        } catch (Exception e) {
            Toast.makeText(this, "Could not read the selected image", Toast.LENGTH_SHORT).show();
        }
    }
}
