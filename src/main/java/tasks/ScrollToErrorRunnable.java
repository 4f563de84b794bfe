package tasks;

import android.app.Activity;

import logging.ApiLog;
import lorvabex.common.debugmode.db.ApiDataBase;

/**
 * Work posted by screens. Kinds 12 (NfoActivity) and 13 (DocSubmitActivity): store the API log row
 * in the debug database (run on RequestExecutor's thread).
 */
public final class ScrollToErrorRunnable implements Runnable {
    public final Object host;
    public final int kind;
    public final Object payload;

    public ScrollToErrorRunnable(Object host, int kind, Object payload) {
        this.host = host;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12:
            case 13:
                ApiDataBase.getInstance(((Activity) this.host).getApplicationContext()).insertApiLog((ApiLog) this.payload);
                return;
            default:
                return;
        }
    }
}
