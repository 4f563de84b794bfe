package imagepicker;

import android.net.Uri;

import lorvabex.client.bank.AddBankActivity;

/**
 * Receives the image picked for the bank screen and hands it to AddBankActivity for upload.
 */
public final class ImagePickerCallback {
    public final AddBankActivity activity;

    public ImagePickerCallback(AddBankActivity activity) {
        this.activity = activity;
    }

    public final void onImagePicked(Uri uri) {
        activity.uploadImage(uri);
    }
}
