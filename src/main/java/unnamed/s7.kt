package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A content lambda of the shrunk code under two shapes:
 * - the pager's tab row content (ComposeLambda6 kind 3: titles, pager state, tab row mode, scope):
 *   one tab per title, selected when its page is the pager's current page; a click scrolls the
 *   pager to that page. The tab row's layout (fixed or scrollable, the mode) is PagerTabRow.c's.
 * - kind 22, the US election sheet's content (ComposeLambda6's else branch: state, election,
 *   onChange, onClose): the election section (AppHelpers.ThemedContainer, with onChange) and its
 *   action row, shown while the state holds true (AppHelpers.ActionRow, with onClose). These are the
 *   tree's composables of that section with those callbacks: the first commit's body of both shapes,
 *   ComposeBlockLambda kinds 18 and 22 (its default branch), is set aside in ComposeBlockLambda.roles.java.
 */
class s7 private constructor(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val kind: Byte,
    @Suppress("unused") private val tabs: Boolean,
) : Function2<Composer, Int, Unit> {

    constructor(titles: List<String>, pagerState: PagerState, tabMode: MutableState<Any?>, scope: CoroutineScope) :
        this(titles, pagerState, tabMode, scope, TABS, true)

    constructor(state: MutableState<Any?>, election: ElectionUSMidterms20262, onChange: Function1<*, *>, onClose: Function0<*>, kind: Byte) :
        this(state, election, onChange, onClose, kind, false)

    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        if (kind == TABS) {
            @Suppress("UNCHECKED_CAST")
            val titles = a as List<String>
            val pagerState = b as PagerState
            val scope = d as CoroutineScope
            titles.forEachIndexed { index, title ->
                composer.startMovableGroup(-1416567883, index)
                PagerTabRow.tab(pagerState.currentPage == index, { scope.launch { pagerState.animateScrollToPage(index) } }, title, composer, 0)
                composer.endMovableGroup()
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            val state = a as MutableState<Any?>
            val election = b as ElectionUSMidterms20262
            AppHelpers.ThemedContainer(election, c as Function1<*, *>, composer, 0)
            AppHelpers.ActionRow(election, state.value == true, d as Function0<*>, composer, 0)
        }
    }

    private companion object {
        /** The tab row content's own kind (its constructor takes none). */
        const val TABS: Byte = -1
    }
}
