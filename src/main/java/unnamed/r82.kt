package unnamed

/** The result FlowFilter kind 15 hands on: [b] is its value. Nothing in the tree builds one. */
interface r82 {
    val b: Any?
}
