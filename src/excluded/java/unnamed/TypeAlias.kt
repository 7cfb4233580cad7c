/*
 * A type node identified only by its alias name.
 */
package unnamed

internal data class TypeAlias(val name: String) : TypeNode()
