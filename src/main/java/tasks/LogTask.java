package tasks;

import android.content.Context;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import logging.ApiLog;

/**
 * Runnable of the API log, run on RequestExecutor's executor: the log row goes into the app's
 * debug API database. Kind 8 is the NSE onboarding activity, which holds its database; any other
 * kind (9: common onboarding) opens the database from the host's context.
 */
public final class LogTask implements Runnable {
    public final Context host;

    public final int kind;

    public final ApiLog apiLog;

    public LogTask(Context host, int kind, ApiLog apiLog) {
        this.host = host;
        this.kind = kind;
        this.apiLog = apiLog;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8: {
                ApiDataBase database = ((BrokerNseOnBoardingActivity) this.host).apiDataBase;
                if (database != null) {
                    database.apiDao().insert(this.apiLog);
                }
                return;
            }
            default:
                ApiDataBase.getInstance(this.host.getApplicationContext()).apiDao().insert(this.apiLog);
                return;
        }
    }
}
