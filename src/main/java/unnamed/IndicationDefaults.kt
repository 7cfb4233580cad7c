package unnamed

import androidx.compose.material3.ripple

/**
 * The app's default press indication (ComposableRoute kind 0). Which indication the original held
 * is not shown: the Material 3 ripple, the default of a Material control, is taken.
 */
object IndicationDefaults {
    @JvmField
    val defaultIndication: IndicationSpec = IndicationSpec(ripple())
}
