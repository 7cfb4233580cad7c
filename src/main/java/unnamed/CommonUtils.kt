package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Argument checks and modifier steps some files call under this holder name. */
object CommonUtils {
    /** Throws IllegalArgumentException when the condition does not hold. */
    @JvmStatic
    fun checkArgument(condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException()
        }
    }

    /** Compose's testTag modifier. */
    @JvmStatic
    fun withTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    /** A new ArrayList holding the given elements in order (TaggedWrapper.createRecord copies a destination's arguments). */
    @JvmStatic
    fun toArrayList(elements: Collection<*>): ArrayList<Any?> = ArrayList(elements)

    /**
     * AppHelpers.FilterList's header in compiled call form (list state, row count, enabled, clear-all,
     * the scroll listener, composer, changed), drawn by ScrollHeader.kt.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun scrollHeader(
        state: androidx.compose.foundation.lazy.LazyListState, count: Int, enabled: Boolean, onClearAll: Function0<*>,
        onScrolled: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        ScrollHeaders.header(state, count, enabled, onClearAll, onScrolled, composer)
    }
}
