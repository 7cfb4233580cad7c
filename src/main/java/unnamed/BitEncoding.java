/*
 * Rebuilds a byte array from an array of string chunks that are read in order as one stream. A
 * leading NUL on the first chunk means each char already holds one byte, so chars are copied
 * straight across. Otherwise, after an optional leading U+FFFF is dropped, each char carries 7
 * bits, and the bits are repacked into 8-bit bytes. The static initializer reads a system
 * property, guarding against a denied lookup.
 */
package unnamed;

public abstract class BitEncoding {
    static {
        // System.getProperty can throw SecurityException when a security manager refuses access;
        // catching it keeps class initialization from failing.
        String property = null;
        try {
            property = System.getProperty("kotlin.jvm.serialization.use8to7");
        } catch (SecurityException e) {
            // property stays null when access is denied
        }
        "true".equals(property);
    }

    /**
     * An empty first chunk skips the marker check and goes to the 7-bit path; an empty array
     * yields an empty result. A null chunk throws NullPointerException when its length is read.
     */
    public static byte[] decodeBytes(String[] data) {
        if (data.length > 0 && !data[0].isEmpty()) {
            char marker = data[0].charAt(0);
            // A leading '\0' marks data stored as plain 8-bit characters
            if (marker == '\0') {
                // The array is cloned before the first chunk is trimmed, so the caller's array
                // keeps its marker.
                String[] parts = (String[]) data.clone();
                parts[0] = parts[0].substring(1);
                int totalLength = 0;
                for (String part : parts) {
                    totalLength += part.length();
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (String part : parts) {
                    int length = part.length();
                    int index = 0;
                    while (index < length) {
                        // The cast keeps only the low 8 bits of the char, so a char above 0xFF
                        // loses its high bits.
                        result[offset] = (byte) part.charAt(index);
                        index++;
                        offset++;
                    }
                }
                return result;
            }
            // U+FFFF is only stripped; the chunks then go through the 7-bit scheme below like
            // unmarked data.
            if (marker == '\uffff') {
                data = (String[]) data.clone();
                data[0] = data[0].substring(1);
            }
        }
        int count = data.length;
        int totalLength = 0;
        for (int index = 0; index < count; index++) {
            totalLength += data[index].length();
        }
        byte[] encoded = new byte[totalLength];
        int partCount = data.length;
        int offset = 0;
        for (int partIndex = 0; partIndex < partCount; partIndex++) {
            String part = data[partIndex];
            int length = part.length();
            int charIndex = 0;
            while (charIndex < length) {
                encoded[offset] = (byte) part.charAt(charIndex);
                charIndex++;
                offset++;
            }
        }
        for (int index = 0; index < totalLength; index++) {
            // Adding 127 and masking to 7 bits subtracts one modulo 128: char 1 becomes 0, char
            // 128 becomes 127 and char 0 becomes 127.
            encoded[index] = (byte) (encoded[index] + 127 & 0x7f);
        }
        // Repack 7-bit groups into 8-bit bytes
        int decodedLength = totalLength * 7 / 8;
        // Every 8 input chars hold 56 bits, exactly 7 output bytes; leftover bits short of a full
        // byte are dropped, so 10 chars give 70 / 8 = 8 bytes.
        byte[] decoded = new byte[decodedLength];
        int sourceIndex = 0;
        int shift = 0;
        for (int targetIndex = 0; targetIndex < decodedLength; targetIndex++) {
            int low = (encoded[sourceIndex] & 0xff) >>> shift;
            int nextIndex = sourceIndex + 1;
            byte next = encoded[nextIndex];
            int nextShift = shift + 1;
            // Each output byte takes the top 7 - shift bits of the current char and the low shift
            // + 1 bits of the next. At shift 0 that is all 7 bits of char 0 plus bit 0 of char 1
            // as bit 7; at shift 6 it is the last bit of char 6 plus all of char 7.
            decoded[targetIndex] = (byte) (low + ((next & (1 << nextShift) - 1) << 7 - shift));
            // At shift 6 the next char has been used up entirely, so the source jumps by two and
            // the cycle restarts, feeding 7 bytes from every 8 chars.
            if (shift == 6) {
                sourceIndex += 2;
                shift = 0;
            } else {
                sourceIndex = nextIndex;
                shift = nextShift;
            }
        }
        return decoded;
    }
}
