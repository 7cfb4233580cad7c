package unnamed;

/** The value of a NamedValue. */
public interface DismissalFlag {
}
