/*
 * Wraps a single ErrorInfo2; the constructor throws NullPointerException when given null.
 */
package unnamed;

public final class ConfigHolder3 {
    public final ErrorInfo2 info;

    public ConfigHolder3(ErrorInfo2 info) {
        info.getClass();
        this.info = info;
    }
}
