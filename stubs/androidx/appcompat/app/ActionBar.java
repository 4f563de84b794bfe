// Stand-in for androidx.appcompat:appcompat (app.ActionBar), over the platform action bar.
package androidx.appcompat.app;

public class ActionBar {
    final android.app.ActionBar mPlatform;

    ActionBar(android.app.ActionBar platform) {
        mPlatform = platform;
    }

    public void hide() {
        mPlatform.hide();
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        mPlatform.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
