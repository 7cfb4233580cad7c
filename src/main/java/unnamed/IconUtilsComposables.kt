@file:JvmName("IconUtilsComposables")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The padded section IconUtils.IconSection draws: the content in a box with the padding inside it. */
@Composable
@JvmName("iconSection")
fun iconSection(modifier: Modifier, padding: PaddingValues, content: @Composable () -> Unit) {
    Box(modifier.padding(padding)) { content() }
}
