package unnamed

/**
 * A payload whose type MiscUtils4.mapStatusCode maps to a status code. Nothing in the tree builds
 * one: callers hand it in. [ordinal] is its type's position (the form the shrinker's enum switch
 * reads through PayloadTypes.typeOf).
 */
interface PayloadData {
    val ordinal: Int
}
