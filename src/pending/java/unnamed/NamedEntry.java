package unnamed;

/**
 * An entry with a name and a default value (either may be absent). A Java interface, so that
 * Kotlin callers read the name as a property.
 */
public interface NamedEntry {
    String getName();

    Object getDefault();
}
