package app.dates;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Date helpers.
 */
public final class DateFormatUtils {
    private DateFormatUtils() {
    }

    /**
     * Today's date in the given format. expression names the call for the null check, as Kotlin
     * does for a platform value.
     */
    public static String formatCurrentDate(SimpleDateFormat format, String expression) {
        String date = format.format(new Date());
        Intrinsics.checkNotNullExpressionValue(date, expression);
        return date;
    }
}
