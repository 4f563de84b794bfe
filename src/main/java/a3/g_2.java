package a3;

/**
 * The app's own outlined helper: appends two strings to a StringBuilder and returns its text.
 */
public final class g_2 {
    public static String c(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
}
