/*
 * A Message3 carrying one URL, compared by value as a data class.
 */
package unnamed

public data class ShowWhySignInMessage(public val url: String) : Message3
