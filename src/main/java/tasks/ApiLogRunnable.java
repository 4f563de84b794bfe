package tasks;

import android.content.Context;

import logging.ApiLog;
import lorvabex.client.activity.NomineeAuthBseActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

/**
 * Writes one API log entry into the debug-mode API log database. {@link #kind} tells what
 * {@link #target} is: 11 a NomineeAuthBseActivity, any other kind a Context.
 */
public final class ApiLogRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final ApiLog log;

    public ApiLogRunnable(Object target, int kind, ApiLog log) {
        this.target = target;
        this.kind = kind;
        this.log = log;
    }

    @Override
    public final void run() {
        Context context;
        switch (kind) {
            case 11:
                context = ((NomineeAuthBseActivity) target).getApplicationContext();
                break;
            default:
                context = ((Context) target).getApplicationContext();
                break;
        }
        ApiDataBase.getInstance(context).insertApiLog(log);
    }
}
