@file:JvmName("AccessibleLabel")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * An action row's icon slot (Accessibility.apply, ComposeLambda2 kind 7): its [title], read out as
 * [description] when one is given, clickable with [onClick]. The original body is not shown.
 */
@Composable
@JvmName("label")
fun AccessibleLabel(title: String?, description: String?, onClick: () -> Any?) {
    var modifier = Modifier.clickable { onClick() }
    if (description != null) modifier = modifier.semantics { contentDescription = description }
    Text(title ?: "", modifier)
}
