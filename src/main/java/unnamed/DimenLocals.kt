package unnamed

/** The composition local of the app's spacing (SpacingLocals.LOCAL), under the name the list and byline composables read. */
object DimenLocals {
    @JvmField
    val LOCAL = SpacingLocals.LOCAL
}
