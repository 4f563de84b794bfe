/*
 * A content provider that acts as a minimal media store: insert hands out content URIs ending in
 * increasing ids, and openFile and delete map each id URI to a file named "media-<id>" in the
 * app's cache directory. Only insert, openFile and delete do real work; update always reports one
 * row, and query and getType return null.
 */
package app;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/** The device's media store for the tests: each inserted entry is a file in the app's cache. */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Last id handed out, per provider instance. The pre-increment in insert makes the first id 1.
     */
    private long lastId;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Nothing from values is stored. Inserting into a URI ending /images returns .../images/1,
        // then .../images/2.
        return ContentUris.withAppendedId(uri, ++lastId);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // A URI ending /1 maps to cacheDir/media-1. parseMode turns modes such as "r" or "w" into
        // flags, and reading a file never written throws FileNotFoundException.
        File file = new File(getContext().getCacheDir(), "media-" + uri.getLastPathSegment());
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Returns 1 only if that id's cache file existed and was removed, otherwise 0.
        return new File(getContext().getCacheDir(), "media-" + uri.getLastPathSegment()).delete() ? 1 : 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
