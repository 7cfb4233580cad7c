package unnamed;

/** The second value of a FloatPair. */
public interface Measure {
}
