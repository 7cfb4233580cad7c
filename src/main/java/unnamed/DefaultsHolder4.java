/*
 * Holds one shared ByteValue default that wraps the byte 25.
 */
package unnamed;

public abstract class DefaultsHolder4 {

    public static final ByteValue DEFAULT = new ByteValue((byte) 25);
}
