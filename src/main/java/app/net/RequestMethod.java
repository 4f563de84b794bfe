package app.net;

/**
 * The HTTP method of a KtorHelper call.
 */
public enum RequestMethod {
    GET,
    POST,
    PUT,
    DELETE,
    PATCH
}
