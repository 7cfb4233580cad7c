/*
 * Adapts an ItemsProvider and an IntervalContent to LazyItemProvider. Counts and content types
 * come from itemsProvider. Keys and key lookups come from intervalContent, with itemsProvider's
 * default key as the fallback. Item emits each entry as a restartable composable group that
 * provides state.itemStates through SharedUtils3. Equality depends on itemsProvider alone.
 */
package unnamed

import androidx.compose.runtime.Composer as GroupComposer

class LazyItemProviderWrapper(
    val state: LazyState,
    val itemsProvider: ItemsProvider,
    val intervalContent: IntervalContent
) : LazyItemProvider {

    /**
     * The count is the size of the list returned by intervals(), read again on every access.
     */
    override val itemCount: Int
        get() = itemsProvider.intervals().size

    override fun getKey(index: Int): Any {
        // A null key from intervalContent falls back to the provider's default key, so a key is
        // always returned.
        return intervalContent.keyAt(index) ?: itemsProvider.defaultKey(index)
    }

    override fun getContentType(index: Int): Any? {
        return itemsProvider.contentTypeAt(index)
    }

    override fun Item(index: Int, key: Any, composer: GroupComposer, changed: Int) {
        composer.startRestartGroup(1493551140)
        // Change flags for index, key and this provider
        val dirty = (if (composer.changed(index)) 4 else 2) or changed or (if (composer.changedValue(key)) 32 else 16) or (if (composer.changedInstance(this)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            SharedUtils3.ProvideStateValue(
                key, index, state.itemStates,
                ComposeRunner.rememberLambda(726189336, ItemLambda(this, index, 4), composer),
                composer, (dirty shr 3 and 0xe) or 0xc00 or (dirty shl 3 and 0x70)
            )
        } else {
            // When shouldExecute rejects the flags, the group's previous output is kept by
            // skipping to its end.
            composer.skipToGroupEnd()
        }
        // If a restart scope is returned, ScopeUpdate holding the same index, key and flags is
        // attached so this item can be recomposed on its own.
        composer.endRestartGroup()?.block = ScopeUpdate(this, index, key, changed, 15)
    }

    override fun getIndex(key: Any): Int {
        return intervalContent.indexOf(key)
    }

    /**
     * state and intervalContent are ignored, so two wrappers over equal providers compare equal,
     * which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProviderWrapper) return false
        val otherProvider = other.itemsProvider
        return itemsProvider == otherProvider
    }

    override fun hashCode(): Int {
        return itemsProvider.hashCode()
    }
}
