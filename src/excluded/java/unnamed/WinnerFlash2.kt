/*
 * Holds flash text and a party, and prints them under the name WinnerFlash.
 */
package unnamed

data class WinnerFlash2(
        val text: String,
        val party: Party2
) {
    override fun toString(): String = "WinnerFlash(text=$text, party=$party)"
}
