/*
 * Wraps one title string, printed as SliceTitle(title=<title>) without quotes.
 */
package unnamed

data class SliceTitle(val title: String) {
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append("SliceTitle(title=")
        sb.append(title)
        sb.append(')')
        return sb.toString()
    }
}
