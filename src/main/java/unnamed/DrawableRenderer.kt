package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer

/**
 * Draws a drawable in a composition (ComposeLambda2 kind 3 recomposes it with its last drawable).
 * Handed in; nothing in the tree builds one.
 */
fun interface DrawableRenderer {
    fun draw(drawable: Drawable, composer: Composer, changed: Int)
}
