/*
 * Three execution modes with ordinals 0 DEFERRED, 1 IMMEDIATE, 2 EXCLUSIVE.
 */
package unnamed;

public enum ExecutionMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
