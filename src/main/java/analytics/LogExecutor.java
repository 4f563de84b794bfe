package analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The one background thread on which activity-log rows are written. */
public final class LogExecutor {
    private static LogExecutor instance;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    private LogExecutor() {
    }

    public static synchronized LogExecutor getInstance() {
        if (instance == null) {
            instance = new LogExecutor();
        }
        return instance;
    }
}
