/*
 * Each inheritability constant stores its numeric code as a byte, FINAL 0 through SEALED 3, and
 * getCode widens it back to int.
 */
package unnamed;

/**
 * Modifiers that describe class inheritability.
 */
public enum ClassModifier implements Coded {
    FINAL(0x0000), OPEN(0x0001), ABSTRACT(0x0002), SEALED(0x0003);

    ClassModifier(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int getCode() {
        return value;
    }

    public final byte value;
}
