package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A small badge: its label on a filled rounded tag, for Badges.badge (Java, as BadgeLabelKt: the
 * name BadgeLabel is the live badge's Java bridge). Colours come packed, as the theme keeps them
 * (ThemeColors).
 */
@Composable
@JvmName("badgeLabel")
fun badgeLabel(label: String, container: Long, content: Long, modifier: Modifier?) {
    Text(
        label,
        (modifier ?: Modifier).background(Color(container.toULong()), RoundedCornerShape(2.dp))
            .padding(horizontal = 4.dp, vertical = 2.dp),
        color = Color(content.toULong()),
        style = TypeScale.Default.labelSmall,
    )
}
