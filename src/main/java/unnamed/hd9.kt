package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The app's label badge (Badges.badge, the (kind, label, scale, modifier) order) under the short
 * name ComposeUtils3.LabeledTextBlock calls: e(style, label, size, modifier, composer, changed,
 * defaults).
 */
object hd9 {
    @JvmStatic
    fun e(kind: BadgeStyle, label: String, size: Any?, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        Badges.badge(kind, label, size, modifier, composer, changed, defaults)
    }
}
