package unnamed

/**
 * The flow a query runs in (TaggedHolder2 kind 14 keeps it as first and describes it by name when
 * the holder is built: "t:'<name>' - q:'null'"). Handed in.
 */
interface QueryFlow {
    val name: String
}
