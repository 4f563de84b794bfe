package tasks;

import android.content.Context;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import logging.ApiLog;

/**
 * Runnable of the API and activity logs, run on a log executor: the row goes into the app's debug
 * database. Kind 8: an API log of the NSE onboarding activity, which holds its database; kind 9:
 * an activity log of the common onboarding; any other kind: an API log, with the database opened
 * from the host's context.
 */
public final class LogTask implements Runnable {
    public final Context host;

    public final int kind;

    public final Object log;

    public LogTask(Context host, int kind, Object log) {
        this.host = host;
        this.kind = kind;
        this.log = log;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8: {
                ApiDataBase database = ((BrokerNseOnBoardingActivity) this.host).apiDataBase;
                if (database != null) {
                    database.insertApiLog((ApiLog) this.log);
                }
                return;
            }
            case 9:
                ApiDataBase.getInstance(this.host.getApplicationContext()).insertActivityLog((analytics.ActivityLog) this.log);
                return;
            default:
                ApiDataBase.getInstance(this.host.getApplicationContext()).insertApiLog((ApiLog) this.log);
                return;
        }
    }
}
