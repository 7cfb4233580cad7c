/*
 * FetchFailure subtype that holds a URL and prints as InvalidJson(url=...).
 */
package unnamed

data class InvalidJsonError(val url: String) : FetchFailure() {
    override fun toString(): String = "InvalidJson(url=$url)"
}
