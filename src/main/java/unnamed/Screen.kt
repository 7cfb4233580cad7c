package unnamed

import kotlinx.serialization.Serializable

/**
 * The screen a legacy presentation opens: the default screen, a screen named by the server, or
 * another screen this model does not name.
 */
@Serializable
sealed interface Screen {
    @Serializable
    data object Default : Screen

    @Serializable
    data class Named(val name: String) : Screen

    @Serializable
    data object Other : Screen
}
