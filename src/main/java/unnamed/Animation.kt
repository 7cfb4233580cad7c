package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** The clickable modifier in the composable-body call form (see Clickables), under the name the promo composable calls; bits 1 and 2 of [defaults] leave role and label unset. */
object Animation {
    @JvmStatic
    @JvmName("clickable")
    fun clickable(modifier: Modifier, onClick: Function0<*>, role: Role?, onClickLabel: String?, composer: Composer, changed: Int, defaults: Int): Modifier =
        Clickables.clickable(modifier, onClick, if ((defaults and 2) != 0) null else role, if ((defaults and 4) != 0) null else onClickLabel, composer, changed, 0)
}
