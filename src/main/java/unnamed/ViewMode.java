/*
 * Three view modes, V1, V2 and ACTIVITY, in ordinal order.
 */
package unnamed;

public enum ViewMode {
    V1,
    V2,
    ACTIVITY
}
