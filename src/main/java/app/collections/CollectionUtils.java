package app.collections;

import java.util.Arrays;
import java.util.List;

/**
 * Collection helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A fixed-size list backed by the array. */
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
