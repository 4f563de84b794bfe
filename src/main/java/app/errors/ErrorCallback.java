package app.errors;

/**
 * Request errors of onboarding screens, chosen by kind (the target is the screen's fragment). The
 * progress dialog is dismissed and, while the fragment is added, the error is reported through
 * ApiUtils with the session.
 */
public final class ErrorCallback extends FragmentErrorCallback {

    public ErrorCallback(int i, Object obj) {
        super(i, obj);
    }
}
