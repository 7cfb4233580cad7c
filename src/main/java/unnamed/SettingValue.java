package unnamed;

/** A setting: its id, name and whether it is enabled. */
public abstract class SettingValue {
    public final byte id;
    public final String name;
    public final boolean enabled;

    public SettingValue(byte id, String name, boolean enabled) {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
    }
}
