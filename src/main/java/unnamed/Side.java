/*
 * Two sides, Home then Away, plus a CREATOR ByteValue built with byte 19.
 */
package unnamed;

public enum Side {
    Home,
    Away;

    public static final ByteValue CREATOR = new ByteValue((byte) 19);
}
