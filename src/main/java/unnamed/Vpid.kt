/*
 * Wraps a single vpid string as a kind of LoadResult.
 */
package unnamed

public data class Vpid(public val vpid: String) : LoadResult() {
}
