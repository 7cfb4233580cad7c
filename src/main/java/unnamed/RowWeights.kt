package unnamed

import androidx.compose.ui.Modifier

/** RowScope.weight(weight) (fill = true, Compose's default) under the name the weather card calls; see WeightModifier. */
object RowWeights {
    @JvmStatic
    fun weight(weight: Float): Modifier = WeightModifier(weight, true)
}
