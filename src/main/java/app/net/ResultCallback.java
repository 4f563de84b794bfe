package app.net;

/**
 * Receives a KtorHelper call's outcome. The reply body (any HTTP status but 401, 404 and 5xx)
 * goes to onSuccess(String), which hands it to onFailure(String), the one method every receiver
 * implements; a failed call (no reply: timeout, host or TLS error) goes to onFailure(String, int)
 * with a message and the status or -1.
 */
public interface ResultCallback {

    void onFailure(String response);

    default void onSuccess(String message) {
        onFailure(message);
    }

    default void onFailure(String message, int statusCode) {
    }

    default void setLoading(boolean loading) {
    }
}
