/*
 * Data class that carries one ItemList, profiles, as a TimeSpan subtype.
 */
package unnamed

data class ShowList (
    val profiles: ItemList
) : TimeSpan()
