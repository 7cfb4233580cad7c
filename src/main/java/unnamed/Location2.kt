/*
 * Names a location and flags whether it is the current one; toString labels it Location.
 */
package unnamed

data class Location2(
    val name: String,
    val isCurrentLocation: Boolean,
) {
    override fun toString(): String = "Location(name=$name, isCurrentLocation=$isCurrentLocation)"
}
