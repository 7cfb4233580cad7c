package unnamed;

/** The codec a ClassPairBinding ties to its request and response classes. */
public interface ClassPairHandler {
}
