package unnamed;

/**
 * An entry with a name and a default value (either may be absent). A Java interface, so that
 * Kotlin callers read the name as a property.
 */
public interface NamedEntry {
    String getName();

    Object getDefault();

    /**
     * The enum constant the entry belongs under (ValueMapper2 kind 2 maps an entry to its name).
     */
    Enum<?> getParent();
}
