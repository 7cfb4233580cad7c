/*
 * Holds one shared ByteValue default, built from the byte 24.
 */
package unnamed;

public abstract class ByteConstants {

    public static final ByteValue DEFAULT_VALUE = new ByteValue(
            (byte) 24
    );

}
