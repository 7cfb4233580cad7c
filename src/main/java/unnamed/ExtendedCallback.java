/*
 * Marker interface that adds no members; implementers get only the FunctionHolder contract.
 */
package unnamed;

public interface ExtendedCallback extends FunctionHolder {
}
