package unnamed;

/** What ObjectFactory makes. */
public final class ProducedValue {
}
