package unnamed

/** The composition local of the app's spacing (SpacingLocals.LOCAL), under the name the notification button reads. */
object SizingLocals {
    @JvmField
    val localSizing = SpacingLocals.LOCAL
}
