package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** The clickable modifier (see Clickables) in the call forms of the compiled Kotlin composables. */
object ClickModifiers {
    /** Called from a composable body; with no [onClick] the modifier stays as it is (nothing to click). */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: Function0<*>?, role: Role?, onClickLabel: String?, composer: Composer, changed: Int, defaults: Int): Modifier =
        if (onClick == null) modifier
        else Clickables.clickable(modifier, onClick, if ((defaults and 2) != 0) null else role, if ((defaults and 4) != 0) null else onClickLabel, composer, changed, 0)

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Function0<*>, defaults: Int): Modifier =
        Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, defaults)

    /** The same as the composable-body form; bits 1 and 2 of [defaults] leave role and label unset. */
    @JvmStatic
    fun clickableWithFeedback(modifier: Modifier, onClick: Function0<*>, role: Role?, onClickLabel: String?, composer: Composer, changed: Int, defaults: Int): Modifier =
        Clickables.clickable(modifier, onClick, if ((defaults and 2) != 0) null else role, if ((defaults and 4) != 0) null else onClickLabel, composer, changed, 0)
}
