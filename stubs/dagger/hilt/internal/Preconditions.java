// Stand-in for Hilt (com.google.dagger:hilt-core, a jar on Maven Central; this file has the same
// signatures and can give way to that dependency), class dagger.hilt.internal.Preconditions.
// "%s" in a message is replaced by the arguments in turn.
package dagger.hilt.internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }
}
