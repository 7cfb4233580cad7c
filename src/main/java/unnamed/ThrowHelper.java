/*
 * Static helpers that each build a message and throw, so none of them returns normally. The
 * checked IOException and RemoteException are thrown through rethrow, so neither method needs a
 * throws clause.
 */
package unnamed;

import android.os.RemoteException;

import java.io.IOException;

public final class ThrowHelper {
    public static void throwLengthTooLarge(int dataLength, int limit) {
        // The 43 is only an initial capacity, so longer messages still fit; (5000, 4096) gives
        // "Length too large: 5000 > 4096".
        throw new IllegalArgumentException(
                new StringBuilder(43).append("Length too large: ").append(dataLength).append(" > ").append(limit).toString());
    }

    public static void throwIndexOutOfBounds(int value, int suffixChar, String prefix) {
        // suffixChar is appended as a character, so (3, ']', "index ") yields "index 3]".
        throw new IndexOutOfBoundsException(
                new StringBuilder(prefix).append(value).append((char) suffixChar).toString());
    }

    public static void throwSourceSubfieldNull(int fieldNumber, Object sourceSubField) {
        throw new IllegalStateException(
                new StringBuilder(82).append("Source subfield ").append(fieldNumber).append(" is present but null: ").append(sourceSubField.toString()).toString());
    }

    public static void throwUtf8LengthOverflow(long overflow) {
        throw new IllegalArgumentException(
                new StringBuilder(52).append("UTF-8 length does not fit in int: ").append(overflow).toString());
    }

    public static void throwIoException(Object value, String prefix) {
        throw rethrow(new IOException(new StringBuilder(prefix).append(value).toString()));
    }

    public static void throwIllegalState(String prefix, Object first, Object second,
            Object third, Object fourth) {
        // The parts are joined with no separator, and a null part prints as "null".
        throw new IllegalStateException(
                prefix + first + second + third + fourth);
    }

    /**
     * A pattern that does not match args makes String.format throw before this exception is built.
     */
    public static void throwFormatted(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }

    public static void throwRemoteException() {
        throw rethrow(new RemoteException());
    }

    public static void throwArrayIndexOutOfBounds(int character, int arrayIndex) {
        // The character is printed as a char: (65, 2) gives "Failed writing A at index 2".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) character) + " at index " + arrayIndex);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(...), so the compiler treats the call as ending the method
        // even though rethrow itself never returns.
        throw (T) thrown;
    }
}
