/*
 * Punycode helpers: bias adaptation, digit-to-character encoding, and the "xn--" prefix as UTF-8
 * bytes.
 */
package unnamed;

public abstract class Punycode {
    public static final EncodedBytes ACE_PREFIX;

    static {
        EncodedBytes unused = EncodedBytes.DEFAULT;
        ACE_PREFIX = ByteStrings.encodeUtf8("xn--");
    }

    public static int adaptBias(int i, int i2, boolean z) {
        if (z) {
            i /= 700;
        } else {
            i /= 2;
        }
        int i3 = i / i2;
        i += i3;
        int i4 = 0;
        while (i > 455) {
            i /= 35;
            i4 += 36;
        }
        // The loop divides by 35 while the delta exceeds 455, adding 36 each time, before the
        // final scaled term.
        return i4 + ((i * 36) / (i + 38));
    }

    /**
     * Maps 0 to 25 onto 'a' to 'z' and 26 to 35 onto '0' to '9', so 27 gives 49, which is '1'. Any
     * other value goes to Validation.reject.
     */
    public static int encodeDigit(int digit) {
        if (digit < 26) {
            return digit + 97;
        }
        if (digit < 36) {
            return digit + 22;
        }
        Validation.reject(digit, "unexpected digit: ");
        return 0;
    }
}
