package unnamed

/**
 * The app's default press indication (ComposableRoute kind 0). Which indication the original held
 * is not shown, and nothing draws with it.
 */
object IndicationDefaults {
    @JvmField
    val defaultIndication: IndicationSpec = IndicationSpec()
}
