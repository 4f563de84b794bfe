package network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The one background thread on which screens write their API log rows. */
public final class RequestExecutor {
    private static RequestExecutor instance;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    private RequestExecutor() {
    }

    public static synchronized RequestExecutor getInstance() {
        if (instance == null) {
            instance = new RequestExecutor();
        }
        return instance;
    }
}
