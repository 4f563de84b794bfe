package lorvabex.activity

/**
 * The MFU cart page: opened with the "url" extra (ApiUtils.getMfuCartUrl), "exchange" and
 * "comeFrom"; shows that page like [WebViewActivity].
 */
class MfuCartWebView : WebViewActivity()
