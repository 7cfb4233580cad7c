/*
 * An abstract base that adds no members of its own to Topic2.
 */
package unnamed;

public abstract class ActionBase implements Topic2 {
}
