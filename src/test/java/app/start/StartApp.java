/*
 * Robolectric test used to start the app by hand. It asks the package manager for the app's
 * launcher activity and starts the server on the port given by the "port" system property. It then
 * runs the activity through setup and prints the visible text of its views. Finally it lays the
 * screen out at 1080×1920 and saves it as a PNG. The server is stopped in a finally block, so it
 * is shut down even when starting or drawing fails.
 */
package app.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import standin.StandInServer;

/**
 * The README's start command: starts the stand-in server, then the launcher activity that the
 * manifest names, prints what its screen shows and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // This check comes before the server starts, so a missing launcher leaves nothing to stop.
        if (found.isEmpty()) {
            throw new AssertionError("The manifest names no launcher activity: there is no screen to start.");
        }
        // Integer.getInteger reads -Dport and falls back to 8443 when the property is missing or
        // not a number.
        StandInServer server = StandInServer.start(Integer.getInteger("port", 8443));
        try {
            // If several activities match, the first one is used.
            Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible, using the
            // launcher intent.
            Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
            // Work posted during startup runs here, so the printed tree and the picture show its
            // result.
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            System.out.println("Stand-in server: https://localhost:" + server.getPort() + " (type localhost:" + server.getPort() + " as the domain)");
            System.out.println("Screen of " + launcher.getSimpleName() + ":");
            print(root);
            // The decor view has no size until it is measured and laid out; drawing it without
            // this would give an empty picture.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // The quality argument is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture of the screen: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // A view that is invisible or gone is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is checked first because it is also a TextView. It is printed even when empty:
        // a field with hint "Name" and no text prints "  [Name: ]".
        if (view instanceof EditText) {
            System.out.println("  [" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
