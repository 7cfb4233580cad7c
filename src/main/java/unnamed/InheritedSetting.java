/*
 * A SettingValue subclass with a shared DEFAULT built with id 1, name "inherited" and enabled
 * false.
 */
package unnamed;

public final class InheritedSetting extends SettingValue {
    public static final InheritedSetting DEFAULT = new InheritedSetting((byte) 1, "inherited", false);

    public InheritedSetting(byte id, String name, boolean enabled) {
        super(id, name, enabled);
    }
}
