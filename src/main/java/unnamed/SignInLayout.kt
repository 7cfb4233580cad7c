package unnamed

/**
 * How the native sign-in screen lays itself out (DispatchLambda kind 8 builds it from the activity's
 * configuration; SharedUtils.signInForm reads it). The size flags follow the window: [configuration]
 * gives the current one. isTablet is Android's tablet convention (smallest width at least 600 dp);
 * isCompact and isExpanded are the compact (< 600 dp) and expanded (>= 840 dp) window width classes.
 * hideLogo, showTitle, widthFraction and topPadding (SharedUtils.signInForm) are read too, but
 * nothing in the tree shows how they are derived from the window: they take the plainest values
 * that lay the form out (logo and title shown, the form across the full width, no extra top
 * padding). [layoutType] is the window width class the scaffold lays the screen out for (DispatchLambda
 * kind 8): compact, medium or expanded, from the same widths.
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

    /** The window width class the sign-in scaffold lays the screen out for. */
    val layoutType: SignInLayoutType
        get() = when {
            isExpanded -> SignInLayoutType.EXPANDED
            isCompact -> SignInLayoutType.COMPACT
            else -> SignInLayoutType.MEDIUM
        }

    /** Whether the form hides the logo; not shown how the window decides it: the logo shows. */
    val hideLogo: Boolean
        get() = false

    /** Whether the form shows its title; not shown how the window decides it: the title shows. */
    val showTitle: Boolean
        get() = true

    /** The share of the width the form takes below the expanded width; not shown: all of it. */
    val widthFraction: Float
        get() = 1.0f

    /** The form's top padding in dp below the expanded width; not shown: none. */
    val topPadding: Float
        get() = 0.0f
}

/** The window width classes the native sign-in screen lays itself out for (SignInLayout.layoutType). */
enum class SignInLayoutType {
    COMPACT,
    MEDIUM,
    EXPANDED
}
