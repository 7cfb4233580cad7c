package unnamed

import androidx.compose.runtime.Composer

/**
 * The content and restart blocks of two themed screens (ComposeUtils and MathUtils2 call it as
 * ScreenLambda, by an import alias: src/excluded/java/unnamed/ScreenLambda.java is the promo
 * lambda of another shape under that name), one per [kind]:
 * 0, the content of ComposeUtils.doubledThemeScreen: the screen model draws itself with the back action;
 * 1, its restart: doubledThemeScreen again with the same arguments;
 * 2, the content of AnimatedContentLayer: the item renderer draws the item;
 * 3, its restart: AnimatedContentLayer again with the same arguments;
 * 12, the content of AuthToolkitUtils.themedScreen (which calls it ScreenContentLambda, by an import
 * alias: the set's ScreenContentLambda.java has other constructors): the screen model draws itself,
 * with no back action.
 */
class ThemedScreenLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    /** Kind 0: doubledThemeScreen's content. */
    constructor(model: ScreenModel, onBack: Function0<Any?>, kind: Byte) : this(kind.toInt(), model, onBack, null, 0)

    /** Kind 12: themedScreen's content. */
    constructor(model: ScreenModel, kind: Byte) : this(kind.toInt(), model, null, null, 0)

    /** Kind 1: doubledThemeScreen's restart. */
    constructor(model: ScreenModel, onBack: Function0<Any?>, changed: Int, kind: Byte) :
        this(kind.toInt(), model, onBack, null, changed)

    /** Kind 2: AnimatedContentLayer's content. */
    constructor(state: StateFive, function: (Any) -> Unit, model: ComposeModifier, kind: Int) :
        this(kind, model, state, function, 0)

    /** Kind 3: AnimatedContentLayer's restart. */
    constructor(model: ComposeModifier, state: StateFive, function: (Any) -> Unit, changed: Int, kind: Int) :
        this(kind, model, state, function, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0, 12 -> if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                (first as ScreenModel).content(second as Function0<Any?>?, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            1 -> ComposeUtils.doubledThemeScreen(first as ScreenModel, second as Function0<Any?>, composer,
                ComposeNodeOps.updateChangedFlags(changed or 1))
            2 -> if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                (first as ComposeModifier).render(second, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            else -> AnimatedContentLayer(first as ComposeModifier, second as StateFive, third as (Any) -> Unit, composer,
                ComposeNodeOps.updateChangedFlags(changed or 1))
        }
    }
}
