package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The clickable modifier in the call form the tablet weather card (UiHelpers2.WeatherSliceTablet)
 * uses from its composable body: modifier, onClick, the accessibility role (RoleValue, imported
 * there as ClickIndication: 0 is Role.Button), the click label, composer, changed flags and the
 * defaults mask; it is Compose's clickable through the Clickables forwarder of that form.
 */
object GestureModifiers {
    @JvmStatic
    fun clickableWith(
        modifier: Modifier, onClick: Function0<*>, role: RoleValue?, onClickLabel: String?,
        composer: Composer, changed: Int, defaults: Int,
    ): Modifier = Clickables.clickable(modifier, onClick, role?.role, onClickLabel, composer, changed, defaults)
}
