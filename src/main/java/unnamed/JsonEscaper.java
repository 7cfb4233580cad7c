/*
 * Builds lookup tables for escaping JSON strings and writes a string as a quoted JSON literal.
 * escapes maps each control character, the double quote and the backslash to its escape text.
 * escapeFlags marks the same characters across the ASCII range with nonzero entries.
 */
package unnamed;

public abstract class JsonEscaper {
    public static final String[] escapes;
    public static final byte[] escapeFlags;

    static {
        String[] strArr = new String[93];
        for (int i = 0; i < 32; i++) {
            // Builds a backslash-u escape from four hex digits of the code; e.g. 31 gives 001f.
            strArr[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        // Overwrites the hex forms for characters that have short JSON escapes.
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
        escapes = strArr;
        byte[] bArr = new byte[128];
        for (int i2 = 0; i2 < 32; i2++) {
            bArr[i2] = 1;
        }
        bArr[34] = 34;
        bArr[92] = 92;
        bArr[9] = 116;
        bArr[8] = 98;
        bArr[10] = 110;
        bArr[13] = 114;
        bArr[12] = 102;
        escapeFlags = bArr;
    }

    public static final char hexDigit(int i) {
        int i2 = i & 15;
        // Maps 0 to 9 to the digits '0' to '9' and 10 to 15 to the lowercase letters 'a' to 'f'.
        return (char) (i2 < 10 ? i2 + 48 : i2 + 87);
    }

    public static final void escapeString(String string, StringBuilder dest) {
        dest.append('\"');
        int length = string.length();
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            char cCharAt = string.charAt(i2);
            String[] strArr = escapes;
            // Characters at or above the table length (93), and any without an entry, are copied
            // unchanged.
            if (cCharAt < strArr.length && strArr[cCharAt] != null) {
                // Copies the unescaped run since the last escape and then the escape itself; i
                // marks where the current run starts.
                dest.append(string, i, i2);
                dest.append(strArr[cCharAt]);
                i = i2 + 1;
            }
        }
        // i stays 0 only when nothing was escaped, because the first escape sets it to at least 1;
        // in that case the whole string is appended at once.
        if (i != 0) {
            dest.append(string, i, string.length());
        } else {
            dest.append(string);
        }
        dest.append('\"');
    }
}
