package unnamed

/**
 * The merged helper the cluster's files name Logger5, with the members they call: TVCodeActivity
 * keeps a Logger5(10) to read its deep link's query values (queryValue), SessionManager2 makes a
 * Logger5(7) as a session target, TopicsFollowViewModel takes one (EncoderAdapter). The first-commit
 * Logger5.kt (out of the cluster: Glide, Room and Firebase roles) holds the same query role as
 * getActivity(key, query); libmap.tsv records the join left for when it comes in.
 */
open class Logger5(@JvmField val variant: Byte) {

    /** The value of the query parameter [key] of [query]; null when the query is null or the value is missing or blank. */
    fun queryValue(key: String?, query: String?): String? {
        if (query != null) {
            val value = QueryParser.parse(query)[key]
            if (value != null && !value.isBlank()) {
                return value
            }
        }
        return null
    }
}
