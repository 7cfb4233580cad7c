package unnamed

/**
 * A source of entries that UiHelpers3.wrapEntries wraps (its list e). Handed in; nothing in the
 * tree builds one, so it is read only through the list.
 */
interface EntryListSource {
    val e: List<*>
}
