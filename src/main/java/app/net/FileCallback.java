package app.net;

import android.net.Uri;

import java.io.File;

/**
 * Receives a KtorHelper download: the saved file and, where the file went through MediaStore,
 * its content Uri (else null).
 */
public interface FileCallback {

    void onFileReady(File file, Uri uri);

    default void onFailure(String message, int statusCode) {
    }

    default void setLoading(boolean loading) {
    }
}
