/*
 * Turns every download started in the KYC web view into a VIEW intent that carries only the
 * download URL. If no installed app can handle that intent, startActivity throws
 * ActivityNotFoundException.
 */
package app.onboarding;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import lorvabex.common.onboarding.KycActivity;

public final class KycDownloadListener implements DownloadListener {
    public final KycActivity activity;

    public KycDownloadListener(KycActivity kycActivity) {
        this.activity = kycActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Downloads from the web view are handed to an external app
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }
}
