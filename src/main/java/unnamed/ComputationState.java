/*
 * States of a computation: not started, in progress, or found recursive.
 */
package unnamed;

public enum ComputationState {
    NOT_COMPUTED,
    COMPUTING,
    RECURSION_WAS_DETECTED
}
