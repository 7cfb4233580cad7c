package unnamed;

/**
 * Adds no members to FunctionHolder; implementing it only marks a type.
 */
public interface TypedMarker extends FunctionHolder {
}
