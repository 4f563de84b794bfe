/*
 * Opens the system chooser for openable image content and passes the picked Uri to a callback held
 * in a static field. Each starter method stores its callback and then starts this activity.
 * onCreate launches the chooser only on a fresh start. onActivityResult reads and clears both
 * fields, calls whichever callback is set, and finishes.
 */
package lorvabex.utils.customView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import imagepicker.ImagePickerCallback;

/**
 * Picks one image with the system's content chooser and hands it to the callback given to
 * startImagePicker (or pickImage), then closes. Leaving the chooser without a pick hands nothing on.
 */
public class ImagePickerActivity extends Activity {
    /**
     * Request code that ties the chooser launched in onCreate to its result in onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    /**
     * Static so the callback set by a starter method is still reachable from the new activity
     * instance; it is cleared on every result for REQUEST_PICK_IMAGE.
     */
    private static ImagePickerCallback pendingCallback;
    private static app.callbacks.ImagePickerCallback pendingImageCallback;

    public static void startImagePicker(Activity activity, ImagePickerCallback callback) {
        pendingCallback = callback;
        activity.startActivity(new Intent(activity, ImagePickerActivity.class));
    }

    /** As startImagePicker, for the create-notification screen's callback. */
    public static void pickImage(Activity activity, app.callbacks.ImagePickerCallback callback) {
        pendingImageCallback = callback;
        activity.startActivity(new Intent(activity, ImagePickerActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the activity is being recreated while the chooser it launched
        // earlier is still pending, so launching again would stack a second chooser.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(pick, null), REQUEST_PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE) {
            // Both fields are copied and cleared before either callback runs, so a callback that
            // starts another pick keeps its freshly stored callback.
            ImagePickerCallback callback = pendingCallback;
            app.callbacks.ImagePickerCallback imageCallback = pendingImageCallback;
            pendingCallback = null;
            pendingImageCallback = null;
            // Only an OK result carrying a Uri reaches the callbacks; a cancel still clears both
            // fields and finishes.
            if (resultCode == RESULT_OK && data != null && data.getData() != null && callback != null) {
                callback.onImagePicked(data.getData());
            }
            if (resultCode == RESULT_OK && data != null && data.getData() != null && imageCallback != null) {
                imageCallback.onImagePicked(data.getData());
            }
            finish();
        }
    }
}
