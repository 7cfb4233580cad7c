package unnamed;

/** The type of a PlaceholderKey. */
public interface PlaceholderType {
}
