package app.apilog;

import android.content.Context;

import java.util.List;

import logging.ApiLog;

/** The logged API exchanges of the debug screen, each row shareable as text. */
public class ApiLogAdapter {
    public final Context context;
    public final List<ApiLog> logs;

    public ApiLogAdapter(Context context, List<ApiLog> logs) {
        this.context = context;
        this.logs = logs;
    }
}
