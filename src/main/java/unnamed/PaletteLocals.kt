package unnamed

/** The composition local of the app's palette, under the name the sign-in and search composables read. */
object PaletteLocals {
    val localPalette get() = LocalColors.LOCAL
}
