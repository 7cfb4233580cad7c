package unnamed

import androidx.compose.runtime.Composer

/**
 * Runs a list composable again with the same arguments when its composition scope restarts: one
 * restart lambda per call shape of its callers (SharedUtils.listCollection; ColorUtils2.ListContainer).
 */
class ListRestart private constructor(private val rerun: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {

    constructor(content: ItemContent, items: List<*>, style: ListStyle, changed: Int, kind: Byte) : this({ composer, _ ->
        SharedUtils.listCollection(content, items, style, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    })

    constructor(expanded: Boolean, content: Function2<Any?, Any?, Unit>?, flags: Int, kind: Byte) : this({ composer, _ ->
        ColorUtils2.ListContainer(ComposeNodeOps.updateChangedFlags(flags or 1), composer, content, expanded)
    })

    override fun invoke(composer: Composer, ignored: Int) {
        rerun(composer, ignored)
    }
}
