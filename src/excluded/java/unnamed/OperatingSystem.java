/*
 * The client operating system, with the fixed byte code returned by getCode.
 */
package unnamed;

public enum OperatingSystem implements CodeProvider {
    UNKNOWN_OS((byte) 0),
    ANDROID((byte) 1),
    IOS((byte) 2),
    WEB((byte) 3);

    public final byte value;

    @Override
    public final int getCode() {
        return value;
    }

    OperatingSystem(byte b) {
        value = b;
    }
}
