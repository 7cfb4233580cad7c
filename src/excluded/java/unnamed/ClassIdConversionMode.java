/*
 * Three conversion modes, each keeping its integer code as a byte, which getCode returns.
 */
package unnamed;

public enum ClassIdConversionMode implements Coded {
    NONE(0),
    INTERNAL_TO_CLASS_ID(1),
    DESC_TO_CLASS_ID(2);

    ClassIdConversionMode(int code) {
        this.code = (byte) code;
    }

    @Override
    public int getCode() {
        return code;
    }

    public final byte code;
}
