/*
 * NamedOption whose shared NONE instance has a null name and tag 2.
 */
package unnamed;

public final class DefaultOption extends NamedOption {
    public static final DefaultOption NONE = new DefaultOption(null, (byte) 2);

    public DefaultOption(String str, byte b) {
        super(str, b);
    }
}
