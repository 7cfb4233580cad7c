package unnamed

/**
 * The resolver SharedUtils' enum-set builders are handed and keep in the ClassIdentifier they build
 * (its members are not called in the tree).
 */
interface KeyValueTransformResolver
