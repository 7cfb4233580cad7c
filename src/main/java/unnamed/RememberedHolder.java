package unnamed;

/**
 * The holder ComposableRoute's fallback kind builds afresh on every call (nothing is remembered).
 * Nothing in the tree reads a member of it, and what it holds is not shown.
 */
public final class RememberedHolder {
}
