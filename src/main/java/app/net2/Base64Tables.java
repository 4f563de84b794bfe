/*
 * Builds at class load the standard Base64 alphabet (A–Z, a–z, 0–9, '+' and '/') in index order,
 * plus a 128-entry decode table covering ASCII.
 */
package app.net2;

public final class Base64Tables {
    public static final char[] encodeAlphabet = new char[64];
    public static final byte[] decodeTable;

    static {
        int i = 0;
        int index = 0;

        for (char c = 'A'; c <= 'Z'; c++) {
            encodeAlphabet[index] = c;
            index++;
        }

        for (char c = 'a'; c <= 'z'; c++) {
            encodeAlphabet[index] = c;
            index++;
        }

        for (char c = '0'; c <= '9'; c++) {
            encodeAlphabet[index] = c;
            index++;
        }

        encodeAlphabet[index] = '+';
        encodeAlphabet[index + 1] = '/';
        decodeTable = new byte[128];

        // Every character outside the alphabet decodes to -1; alphabet characters decode to their
        // index, e.g. 'a' to 26 and '/' to 63.
        for (int j = 0; j < decodeTable.length; j++) {
            decodeTable[j] = -1;
        }

        for (; i < 64; i++) {
            decodeTable[encodeAlphabet[i]] = (byte) i;
        }
    }
}
