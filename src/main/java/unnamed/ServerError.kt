/*
 * An AppError for a server failure at url; equality, hash and text depend on url alone.
 */
package unnamed

class ServerError(
    val url: String,
) : AppError() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerError) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "ServerError(url=$url)"
    }
}
