package lorvabex.common.onboarding;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Video KYC page of the onboarding flows, shown in a web view. Extras: "kyc_url" (the page),
 * "result" (the onboarding record), "domain_name", "callFrom" and "redirect_url".
 */
public class KycActivity extends Activity {
    public WebView webView;
    public String kycUrl = "";
    public String redirectUrl = "";
    public String domainName = "";
    public String callFrom = "";
    public String resultData = "";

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
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(kycUrl);
    }

    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value != null ? value : "";
    }
}
