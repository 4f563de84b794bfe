package lorvabex.activity

/**
 * The web page screen opened with "title", "url" and "isShowToolBar" extras: the same job as
 * [WebViewActivity], under the name these callers use.
 */
class WebActivity : WebViewActivity()
