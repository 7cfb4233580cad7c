package unnamed

import androidx.compose.runtime.Composer

/**
 * The holder ComposableLambda3 kind 3 draws through: its [b] renders the content it is given
 * (b.n(content, composer, changed)). Handed in; nothing in the tree builds one.
 */
interface tl7 {
    val b: Renderer

    fun interface Renderer {
        fun n(content: sl7, composer: Composer, changed: Int)
    }
}
