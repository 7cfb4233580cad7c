package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged

/** The empty modifier (Modifier's companion) under the name the content screen's column reads. */
object Modifiers {
    @JvmField
    val empty: Modifier = Modifier
}

/**
 * Reports a box's focus to [onChange] (MultiKindLambda kind 8: the callback stores it in the flag
 * that kind 10 reads as a Boolean to show its list). What the original modifier observes is not
 * shown; the focus is the Boolean a box reports about itself.
 */
fun Modifiers.observe(modifier: Modifier, onChange: Function1<Any?, Unit>): Modifier =
    modifier.onFocusChanged { onChange(it.isFocused) }
