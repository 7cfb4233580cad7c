package unnamed

/**
 * The divider bar's sizes in dp (ComposableRoute kind 3). The code does not show them: the
 * thickness is Material 3's default divider thickness (1 dp), and no vertical padding.
 */
object DividerDimens {
    @JvmField
    val thickness: Float = 1.0f

    @JvmField
    val verticalPadding: Float = 0.0f
}
