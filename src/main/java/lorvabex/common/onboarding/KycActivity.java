package lorvabex.common.onboarding;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tvs.allwinfinance.R;

import app.callbacks.ClickDispatcher;
import app.onboarding.KycDownloadListener;
import app.onboarding.KycLocationPermissionListener;

/**
 * Video KYC page of the onboarding flows, shown in a web view. Extras: "kyc_url" (the page),
 * "result" (the onboarding record), "domain_name", "callFrom" and "redirect_url". Downloads open
 * outside the app; a location request of the page is asked of the user and then of the system
 * (request code 1001), and the answer goes back to the page. When the page reaches the redirect URL
 * the KYC is done: a dialog says so and its OK (ClickDispatcher kind 16) closes it and the screen.
 */
public class KycActivity extends Activity {
    public WebView webView;
    public String kycUrl = "";
    public String redirectUrl = "";
    public String domainName = "";
    public String callFrom = "";
    public String resultData = "";
    GeolocationPermissions.Callback locationCallback;
    String locationOrigin;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kycUrl = extra("kyc_url");
        redirectUrl = extra("redirect_url");
        domainName = extra("domain_name");
        callFrom = extra("callFrom");
        resultData = extra("result");
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (!redirectUrl.isEmpty() && url != null && url.startsWith(redirectUrl)) {
                    showKycDone();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                locationOrigin = origin;
                locationCallback = callback;
                new AlertDialog.Builder(KycActivity.this)
                        .setMessage("Allow this page to use your location?")
                        .setPositiveButton("Allow", new KycLocationPermissionListener(KycActivity.this, callback, origin))
                        .setNegativeButton("Deny", (dialog, which) -> callback.invoke(origin, false, false))
                        .show();
            }
        });
        webView.setDownloadListener(new KycDownloadListener(this));
        setContentView(webView);
        webView.loadUrl(kycUrl);
    }

    /** The KYC is done: the dialog's OK closes it and this screen. */
    public void showKycDone() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.kyc_done_message)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickDispatcher(dialog, 16, this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001 && locationCallback != null) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            locationCallback.invoke(locationOrigin, granted, false);
        }
    }

    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value != null ? value : "";
    }
}
