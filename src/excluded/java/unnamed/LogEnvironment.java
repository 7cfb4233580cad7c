/*
 * Numbers the logging environments from 0 to 3, stores each number as a byte and widens it back to
 * int in getNumber.
 */
package unnamed;

public enum LogEnvironment implements NumberedEnum {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    public final byte code;

    LogEnvironment(int number) {
        this.code = (byte) number;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
