package unnamed

/**
 * An option of the menu ComposableLambda3 kind 1 lists: its label ([a], drawn by MenuOptionSlot kind 10) and its
 * icon ([b], drawn by MenuOptionSlot kind 11 when it is a drawable resource). Handed in; nothing in the tree builds one.
 */
interface MenuOption {
    val a: String?
    val b: Any?
}
