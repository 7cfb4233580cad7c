/*
 * Two link kinds, with ordinals 0 and 1 in declared order.
 */
package unnamed;

public enum LinkType {
    BBC,
    EXTERNAL
}
