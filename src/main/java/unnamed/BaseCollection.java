package unnamed;

/** Base of EmptyCollection. */
public abstract class BaseCollection {
}
