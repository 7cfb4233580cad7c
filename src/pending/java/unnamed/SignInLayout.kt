package unnamed

/**
 * How the native sign-in screen lays itself out (DispatchLambda kind 8 builds it from the activity's
 * configuration; SharedUtils.signInForm reads it). The size flags follow the window: [configuration]
 * gives the current one. isTablet is Android's tablet convention (smallest width at least 600 dp);
 * isCompact and isExpanded are the compact (< 600 dp) and expanded (>= 840 dp) window width classes.
 * hideLogo, showTitle, widthFraction, topPadding and layoutType are read too, but nothing in the
 * tree shows how they are derived: left out (libmap.tsv, r4 part 3).
 */
data class SignInLayout(
    val enabled: Any?,
    val isLargeScreen: Boolean,
    val orientation: Int,
    val configuration: ContextLambda
) {
    val isTablet: Boolean
        get() = configuration().smallestScreenWidthDp >= 600

    val isCompact: Boolean
        get() = configuration().screenWidthDp < 600

    val isExpanded: Boolean
        get() = configuration().screenWidthDp >= 840
}
