package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda as RestartableComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as Modifier2
import unnamed.NodeSetters as AirshipBootstrap

/** Recomposes AppHelpers.ThemedContainer with the arguments of its last run (the block of its restart scope). */
class ThemedContainerUpdate(
    private val section: ElectionUSMidterms20262,
    private val function: Function1<*, *>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    private var content: ElectionCardContent? = null

    /** Kind 0: the container's content (ElectionCardContent), not its restart scope. */
    constructor(section: ElectionUSMidterms20262, function: Function1<*, *>, kind: Byte) : this(section, function, 0) {
        content = ElectionCardContent(section, function, kind)
    }

    override fun invoke(composer: Composer, force: Int) {
        val body = content
        if (body != null) {
            body.invoke(composer, force)
            return
        }
        AppHelpers.ThemedContainer(section, function, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
