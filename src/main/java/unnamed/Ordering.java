/*
 * Two-value flag that tells whether items are ordered or unordered.
 */
package unnamed;

public enum Ordering {
   Ordered,
   Unordered;
}
