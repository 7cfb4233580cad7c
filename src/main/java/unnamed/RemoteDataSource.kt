package unnamed

/** A remote API, with the file cache that keeps its last good answer where it has one. */
class RemoteDataSource(val api: Any?, val cache: ConfigCache? = null)
