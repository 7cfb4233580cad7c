package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A surface handed to ComposeUtilsKt.ProvideSurfaceContent (callers hand it in; nothing in the tree
 * builds one): it draws itself in the given modifier, in the compiled call form. 
 * the original type's members are not shown.
 */
interface ProvidedSurface {
    fun content(modifier: Modifier, composer: Composer, changed: Int)
}
