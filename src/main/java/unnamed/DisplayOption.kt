package unnamed

/**
 * A display option enum whose constants MathUtils2.touchEnumValues loads (values()); no constant is
 * named anywhere in the tree, so none is written.
 */
enum class DisplayOption
