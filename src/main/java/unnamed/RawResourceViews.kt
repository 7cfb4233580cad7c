package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The raw-resource animation of UtilityHelpers' onboarding header: RawAnimation(resId, changed,
 * composer, modifier). No animation library that plays the app's raw animations is served, and the
 * raw resources are not in the tree, so it draws the first frame's placeholder: a plain box of the
 * size the modifier gives (Boxes.emptyBox). [resId] is kept as the caller picks it.
 */
object RawResourceViews {
    @JvmStatic
    fun RawAnimation(resId: Int, changed: Int, composer: Composer, modifier: Modifier) {
        Boxes.emptyBox(modifier, composer, (changed shr 3) and 0xe)
    }
}
