package unnamed

import android.graphics.Color

/**
 * The colour of an election party's seat change (ColorUtils2.LabeledAmountRow): the party's own colour
 * from its hex value, packed as Compose's Color; a party with none leaves the text colour unspecified
 * (Color.Unspecified), so the style's colour shows.
 */
object AmountColors {
    @JvmStatic
    fun colorFor(party: ElectionParty): Long {
        val hex = party.colorHex ?: return androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
        return ColorConverter.fromArgb(Color.parseColor(hex))
    }
}
