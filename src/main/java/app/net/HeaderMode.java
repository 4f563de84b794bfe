package app.net;

/**
 * Which ApiUtils header set a KtorHelper call sends. KtorHelper maps them by position: NONE sends
 * no headers, AFTER_LOGIN the signed-in headers, AUTH, COMMON and EXTRA the matching sets.
 */
public enum HeaderMode {
    NONE,
    AFTER_LOGIN,
    AUTH,
    COMMON,
    EXTRA
}
