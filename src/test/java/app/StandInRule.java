package app;

import android.provider.MediaStore;

import lorvabex.activity.AppApplication;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Starts the stand-in server (stubs/standin) on a free port before each test, with the media
 * store that downloads are saved to, and stops it after, along with the app's request queue, so
 * that no reply reaches the next test.
 */
public class StandInRule extends ExternalResource {
    private StandInServer server;

    @Override
    protected void before() {
        server = StandInServer.start(0);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Override
    protected void after() {
        AppApplication.requestQueue(RuntimeEnvironment.getApplication()).cancelAll(request -> true);
        server.stop();
    }

    public StandInServer server() {
        return server;
    }

    /** The domain a user would type on the domain screen: "localhost:<port>". */
    public String domain() {
        return "localhost:" + server.getPort();
    }
}
