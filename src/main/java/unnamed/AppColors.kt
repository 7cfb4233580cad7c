package unnamed

/** The composition local of the app's palette (LocalColors.LOCAL, a ThemeColors), under the name the sign-in and list composables read. */
object AppColors {
    @JvmField
    val LOCAL = LocalColors.LOCAL
}
