package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The badge-and-topic row of ColorUtils2.TopicBadgeRow in compiled call form (modifier, colour, badge
 * slot, topic slot, composer, changed): a row of the slots that are set, badge first. The colour is
 * the row's (the slots already draw in it); what else the original drew in it is not shown.
 */
object BadgeRow {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(modifier: Modifier?, color: Long, badge: Any?, topic: Any?, composer: Composer, changed: Int) {
        val policy = RowMeasures.policy(Arrangement.spacedBy(androidx.compose.ui.unit.Dp(4.0f)), Alignment.CenterVertically, composer, 0)
        CardColumn.node(policy, modifier ?: Modifier, composer) {
            CardColumn.block(badge, composer)
            CardColumn.block(topic, composer)
        }
    }
}
