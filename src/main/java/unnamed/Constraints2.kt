package unnamed

/** Two values held together, compared by their parts. */
interface Constraints2 {
    val first: Any?
    val second: Any?
}
