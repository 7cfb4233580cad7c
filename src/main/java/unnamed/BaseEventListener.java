package unnamed;

/**
 * The listener a ContentNode holds (it stays null until something assigns it). Nothing in the tree
 * assigns or calls one, so it is a type only.
 */
public interface BaseEventListener {
}
