package unnamed;

/** The pattern of a ScopedPattern. */
public interface PatternSet {
}
