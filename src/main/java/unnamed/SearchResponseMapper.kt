package unnamed

/**
 * ArticleSearchController kind 3's mapper of the edit-my-sport search response: the result is the
 * response's sections (fetchItems reads the fetched data as a list). A response of another type
 * is a mapping failure, which fetch turns into a FetchFailure.
 */
class SearchResponseMapper(variant: Byte) : ResponseMapper(variant) {
    override fun map(response: Any?): Result<Any?> = runCatching { (response as SearchResponse).sections }
}
