package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * The app's text styles as AppTheme.textStyles' callers read them: body text in small, medium and
 * large steps (ComposeHelpers2's badge caption reads body.medium), and the caption with its steps
 * (ComponentHelpers, TreeUtils). Drawn from the composition's TypeScale; TypeScale's own body is one
 * style, so the grouped form is a type of its own. The original sizes are not shown: the medium
 * step is the scale's body, small its label, large the body at 18sp.
 */
class ThemeTextStyles(scale: TypeScale) {
    @JvmField val body: TypeScale.Steps =
        TypeScale.Steps(scale.label, scale.body, scale.body.copy(fontSize = 18.sp, lineHeight = 24.sp))

    @JvmField val caption: TextStyle = scale.caption

    @JvmField val captions: TypeScale.Steps = scale.captions
}
