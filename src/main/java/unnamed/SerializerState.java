package unnamed;

/** The base of EmptySerializer. */
public abstract class SerializerState {
}
