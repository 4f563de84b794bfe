/*
 * Keeps two SQLite tables, one of API calls and one of user-activity entries, behind a single
 * helper reached through getInstance or getDatabase. Rows go in through insertApiLog and
 * insertActivityLog, and getApiLogs reads back only the API table.
 */
package lorvabex.common.debugmode.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import logging.ApiLog;

/**
 * The debug-mode database of API calls: one row per logged request (URL, request, response, API
 * name, time and type). One instance serves the whole app.
 */
public final class ApiDataBase extends SQLiteOpenHelper {
    private static final String NAME = "api_log.db";
    private static final String TABLE = "api_log";
    private static final String ACTIVITY_TABLE = "activity_log";
    /**
     * Created lazily in getInstance, which is synchronized so that concurrent first calls still
     * build only one helper.
     */
    private static ApiDataBase instance;

    private ApiDataBase(Context context) {
        // Schema version 2; a different version runs onUpgrade on existing installs.
        super(context, NAME, null, 2);
    }

    public static synchronized ApiDataBase getInstance(Context context) {
        if (instance == null) {
            // Holds the application context, so the shared helper does not keep a calling activity
            // alive.
            instance = new ApiDataBase(context.getApplicationContext());
        }
        return instance;
    }

    /** Same database as getInstance. */
    public static ApiDataBase getDatabase(Context context) {
        return getInstance(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, apiUrl TEXT, apiReq TEXT,"
                + " apiRes TEXT, apiName TEXT, apiDateTime TEXT, apiType TEXT)");
        db.execSQL("CREATE TABLE " + ACTIVITY_TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, uid TEXT, lvl TEXT,"
                + " levelNo TEXT, screenName TEXT, logType TEXT, logDescription TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops both tables with every stored row, then recreates them empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + ACTIVITY_TABLE);
        onCreate(db);
    }

    /** Stores one log row; call it off the main thread. */
    public long insertApiLog(ApiLog log) {
        ContentValues values = new ContentValues();
        values.put("apiUrl", log.apiUrl);
        values.put("apiReq", log.apiReq);
        values.put("apiRes", log.apiRes);
        values.put("apiName", log.apiName);
        values.put("apiDateTime", log.apiDateTime);
        values.put("apiType", log.apiType);
        // insert returns the new row id, or -1 when the row could not be written.
        return getWritableDatabase().insert(TABLE, null, values);
    }

    /** The logged API calls, newest first. */
    public List<ApiLog> getApiLogs() {
        List<ApiLog> logs = new ArrayList<>();
        // Sorted by the autoincrement id in descending order, so the last inserted row comes
        // first; try-with-resources closes the cursor even if reading throws.
        try (Cursor c = getReadableDatabase().query(TABLE, new String[]{"apiUrl", "apiReq", "apiRes", "apiName", "apiDateTime", "apiType"},
                null, null, null, null, "id DESC")) {
            while (c.moveToNext()) {
                // Indexes 0 to 5 follow the column array above and are passed in that order.
                logs.add(new ApiLog(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5)));
            }
        }
        return logs;
    }

    /** Stores one user-activity row; call it off the main thread. */
    public long insertActivityLog(analytics.ActivityLog log) {
        ContentValues values = new ContentValues();
        values.put("uid", log.uid);
        values.put("lvl", log.lvl);
        values.put("levelNo", log.levelNo);
        values.put("screenName", log.screenName);
        values.put("logType", log.logType);
        values.put("logDescription", log.logDescription);
        return getWritableDatabase().insert(ACTIVITY_TABLE, null, values);
    }
}
