package unnamed

/** No content has loaded yet: the home screen's content until its first load ends. */
object LoadResultEmpty : LoadResult()
