/*
 * Button handler for the KYC screen's location prompt. A tap on any button asks the system for
 * fine location permission with request code 1001. The outcome is delivered to the activity's
 * onRequestPermissionsResult, not to this listener.
 */
package app.onboarding;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import androidx.core.app.ActivityCompat;

import lorvabex.common.onboarding.KycActivity;

public final class KycLocationPermissionListener implements DialogInterface.OnClickListener {
    public final KycActivity activity;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public KycLocationPermissionListener(KycActivity kycActivity, GeolocationPermissions.Callback callback, String origin) {
        this.activity = kycActivity;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1001);
    }
}
