package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats the time stamps written to the API log, e.g. "05-03-2024 14:07:09" (India time).
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", new Locale("en", "in"));
        format.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        return format.format(new Date(millis));
    }
}
