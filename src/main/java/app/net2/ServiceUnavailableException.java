/*
 * Exception for a 5xx reply that keeps the Retry-After header as whole seconds.
 */
package app.net2;

public final class ServiceUnavailableException extends Exception {
    public final int retryAfter;

    public ServiceUnavailableException(String retryAfterHeader) {
        super("Service Unavailable");
        int seconds = 0;

        try {
            // A null, date-form or otherwise non-numeric header leaves retryAfter at 0.
            seconds = Integer.parseInt(retryAfterHeader);
        } catch (NumberFormatException e) {
        }

        this.retryAfter = seconds;
    }
}
