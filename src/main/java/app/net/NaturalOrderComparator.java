/*
 * Orders JSONObjects by the string under sortKey so that digit runs compare by size, e.g. "Fund 9"
 * before "Fund 10". compare walks both strings side by side and skips spaces and zeros. Where both
 * sides start a digit run it asks getThere; otherwise it compares single characters. A missing key
 * reads as "" through optString.
 */
package app.net;

import java.util.Comparator;

import org.json.JSONObject;

public final class NaturalOrderComparator implements Comparator {
    public String sortKey;

    public NaturalOrderComparator(String sortKey) {
        this.sortKey = sortKey;
    }

    /**
     * Past its end a string reads as char 0. If both end together, the side that skipped more
     * zeros last sorts after, so "a0" follows "a".
     */
    public int compare(Object first, Object second) {
        String string1 = ((JSONObject) first).optString(this.sortKey);
        String string2 = ((JSONObject) second).optString(this.sortKey);
        int pos1 = 0;
        int pos2 = 0;
        while (true) {
            char ch1 = pos1 < string1.length() ? string1.charAt(pos1) : 0;
            char ch2 = pos2 < string2.length() ? string2.charAt(pos2) : 0;
            int zeros1;
            int zeros2;
            // Skips spaces and '0' (48). The count restarts after a space, so it holds only the
            // zeros since the last space. Leading zeros drop out of the number, so "x007" and "x7"
            // compare equal.
            for (zeros1 = 0; Character.isSpaceChar(ch1) || ch1 == 48; ch1 = pos1 < string1.length() ? string1.charAt(pos1) : 0) {
                if (ch1 == 48) {
                    ++zeros1;
                } else {
                    zeros1 = 0;
                }
                ++pos1;
            }
            for (zeros2 = 0; Character.isSpaceChar(ch2) || ch2 == 48; ch2 = pos2 < string2.length() ? string2.charAt(pos2) : 0) {
                if (ch2 == 48) {
                    ++zeros2;
                } else {
                    zeros2 = 0;
                }
                ++pos2;
            }
            int result;
            // A nonzero result from getThere decides the order. On 0 the run is walked character
            // by character, which then match.
            if (Character.isDigit(ch1) && Character.isDigit(ch2)) {
                result = this.getThere(string1.substring(pos1), string2.substring(pos2));
                if (result != 0) {
                    return result;
                }
            }
            // Otherwise the first differing char code decides, and a string that has ended (0)
            // sorts first.
            if ((ch1 != 0 || ch2 != 0) && ch1 != ch2) {
                return ch1 < ch2 ? -1 : 1;
            }
            if (ch1 == 0 && ch2 == 0) {
                return zeros1 - zeros2;
            }
            ++pos1;
            ++pos2;
        }
    }

    // Compares two digit runs: the longer run wins, otherwise the first differing digit decides.
    private int getThere(String s1, String s2) {
        // value1 keeps the sign of the first differing digit and is used only when both runs end
        // together. "123" vs "129" gives -1, while "99" vs "123" gives -1 from length alone.
        int value1 = 0;
        int pos1 = 0;
        int pos2 = 0;
        while (true) {
            char ch1 = charOrNul(pos1, s1);
            char ch2 = charOrNul(pos2, s2);
            if (!Character.isDigit(ch1) && !Character.isDigit(ch2)) {
                return value1;
            }
            if (!Character.isDigit(ch1)) {
                return -1;
            }
            if (!Character.isDigit(ch2)) {
                return 1;
            }
            if (ch1 < ch2) {
                if (value1 == 0) {
                    value1 = -1;
                }
            } else if (ch1 > ch2) {
                if (value1 == 0) {
                    value1 = 1;
                }
            } else if (ch1 == 0 && ch2 == 0) {
                return value1;
            }
            ++pos1;
            ++pos2;
        }
    }

    /**
     * Returns 0 at or past the end, so callers see the end of a run as a non-digit.
     */
    public static char charOrNul(int i, String s) {
        char result;
        if (i >= s.length()) {
            result = 0;
        } else {
            result = s.charAt(i);
        }
        return result;
    }
}
