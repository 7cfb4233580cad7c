/*
 * Pairs a string with a mutable list of attributes of any type.
 */
package unnamed

data class RichText(val text: String, val attributes: ArrayList<Any?>) {
}
