package unnamed

/**
 * Maps a list of items to the list the caller shows; DelegatingAdapter wraps the result as
 * MappedItems.
 */
interface ListMapper {
    operator fun invoke(o: Any?): Any?
}
