/*
 * Application class that stores itself in a static field from its constructor. It keeps a
 * horizontal scale factor measured against a 640-pixel reference width. computeScreenScale must
 * run before getScaledSize, because screenScale starts at 0.
 */
package app.sound;

import android.app.Application;
import android.util.DisplayMetrics;

import base.BaseActivity;

public final class ScreenScaleApp extends Application {
    public static ScreenScaleApp instance;
    public float screenScale;

    public ScreenScaleApp() {
        this.screenScale = 0;
        instance = this;
    }

    public static ScreenScaleApp getInstance() {
        // Double-checked creation. The constructor itself assigns instance, so the new object does
        // not need to be kept here.
        if (instance == null) {
            synchronized (ScreenScaleApp.class) {
                if (instance == null) {
                    new ScreenScaleApp();
                }
            }
        }
        return instance;
    }

    public final void computeScreenScale(BaseActivity baseActivity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        baseActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int i = displayMetrics.widthPixels;
        // Example: a 1080-pixel-wide screen gives 1080 / 640 = 1.6875.
        this.screenScale = ((float) i) / 640;
        int offset = (i - i) / 2;
    }

    public final int getScaledSize() {
        // Rounds 110 scaled units half-up. With scale 1.6875, f = 185.625; its fraction 0.625 is
        // at least 0.5, so the result is 186.
        float f = this.screenScale * 110;
        int i = (int) f;
        if (((double) (f - ((float) i))) >= 0.5d) {
            return i + 1;
        }
        return i;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
