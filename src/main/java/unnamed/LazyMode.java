/*
 * Three modes, synchronized, publication and none, with no further behaviour.
 */
package unnamed;

public enum LazyMode {
   SYNCHRONIZED,
   PUBLICATION,
   NONE;
}
