@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Helpers the compiled coroutine bodies, serializers and view toggles call under one name: the
 * resume-result check of a suspend body (a failed result is thrown), kotlinx's descriptor builder,
 * and the view visibility toggles (MiscUtils4's).
 */
object UtilityFunctions {
    /** Throws the exception a resumed coroutine was handed (kotlin's Result failure); a value passes. */
    @JvmStatic
    fun throwIfFailed(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    @JvmStatic
    fun hideView(view: View) = MiscUtils4.hideView(view)

    @JvmStatic
    fun showView(view: View) = MiscUtils4.showView(view)
    /**
     * The promo card of ScreenContentLambda kind 2: its title and description, then a button with
     * its label, enabled as given, that calls [onClick]. The original body is not shown: what
     * [second], [third] and [fourth] (the card's other callbacks) are tied to is not shown, so no
     * control here calls them.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun RenderPromoCard(
        title: String,
        description: String,
        label: String?,
        enabled: Boolean,
        onClick: Function0<Unit>,
        second: Function0<Unit>?,
        third: Function0<Unit>?,
        fourth: Function0<Unit>?,
    ) {
        val typography = TypeScaleLocals.LOCAL.current
        Column(Modifier.padding(16.dp)) {
            Text(title, style = typography.titleStyle)
            Text(description, style = typography.body)
            Button(onClick = onClick, enabled = enabled) {
                Text(label ?: "")
            }
        }
    }
}
