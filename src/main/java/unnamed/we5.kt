package unnamed

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.Placeholder

/** The inline content of a placeholder and its composable children (InlineIcons.inlineContent). */
fun we5(placeholder: Placeholder, children: Any): InlineTextContent =
    InlineIcons.inlineContent(placeholder, children as Function3<*, *, *, *>)
