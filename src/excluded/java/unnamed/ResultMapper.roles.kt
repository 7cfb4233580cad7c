// App roles of unnamed.ResultMapper set aside from it; not built.
// Nothing in the build makes these, and each needs types the build does not declare; what each lacks is named above its
// block. The class's library roles are in ResultMapper.library.kt.
package unnamed

import android.view.View
import android.view.ViewGroup

// kinds 17, 18 (apply): a synced map with its source (cache or API); made only by ResultMapFunction (out: the sync
// repository's fetch fallback, kind 17); needs SyncSource (no file declares it)
            17.toByte() -> {
                val map = t as Map<*, *>
                val source = SyncSource.CACHE
                Pair(map, source)
            }
            18.toByte() -> {
                val map = t as Map<*, *>
                val source = SyncSource.API
                Pair(map, source)
            }

// applyInsets (InsetsApplier2, a copy of androidx's OnApplyWindowInsetsListener, out): the view's bottom margin follows
// the system bars' insets; no creator; needs ViewInsets as window insets (impl.getInsets, CONSUMED: the build's ViewInsets
// is another object)
    override fun applyInsets(view: View, windowInsets: ViewInsets): ViewInsets? {
        val insets = windowInsets.impl.getInsets(519)
        // Throws ClassCastException if the view's parent does not use margin layout params.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Only the bottom margin follows the insets. The other margins keep their current values.
        layoutParams.bottomMargin = insets.bottom
        // Reassigning layoutParams requests a new layout, so the margin change takes effect.
        view.layoutParams = layoutParams
        return ViewInsets.CONSUMED
    }
