/*
 * Pairs one sticky header with a list of data items, compared by value.
 */
package unnamed

public data class SectionedListItem(public val stickyHeader: RowHeaderData, public val data: List<Any?>) {
}
