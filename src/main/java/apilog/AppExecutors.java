package apilog;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's shared background executor: API log entries are written on it, off the calling
 * thread.
 */
public final class AppExecutors {
    private static AppExecutors instance;

    public final Executor executor;

    private AppExecutors(Executor executor) {
        this.executor = executor;
    }

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors(Executors.newSingleThreadExecutor());
        }
        return instance;
    }
}
