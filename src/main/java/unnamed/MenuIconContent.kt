@file:JvmName("MenuIconContent")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The content of the menu's icon button (ViewUtils.iconContent; ComposeLambda4 kind 7 opens the
 * menu with it). The original icon is not shown: Material's overflow ("more") icon is taken.
 */
@JvmField
val menuIconContent: @Composable () -> Unit = {
    Icon(Icons.Filled.MoreVert, contentDescription = "More options")
}
