package unnamed;

/** A placeholder with no state (PlaceholderImpl2). */
public interface Placeholder {
}
