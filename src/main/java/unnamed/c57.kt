package unnamed

/**
 * An option of the menu ComposableLambda3 kind 1 lists: its label ([a], drawn by d2 kind 10) and its
 * icon ([b], drawn by d2 kind 11 when it is a drawable resource). Handed in; nothing in the tree builds one.
 */
interface c57 {
    val a: String?
    val b: Any?
}
