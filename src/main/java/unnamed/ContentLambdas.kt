package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Content lambdas a kind byte chooses (merged class). Written for the form MiscUtils4.ComposeToggle
 * creates, kind 2: the pull-to-refresh box's content, running the caller's composable content in the
 * box. Kind 11 is SharedUtils.bannerHost's restart block: it runs bannerHost again with the same
 * arguments when its composition scope restarts. The other forms in the tree (SharedUtils' banner
 * content, kind 10; Operations' 26 and 27) take other arguments; their roles are not written here.
 */
class ContentLambdas(
    @JvmField val content: Any?,
    @JvmField val kind: Byte,
) : (Any?, Composer, Int) -> Unit, (Composer, Int) -> Unit {

    private var restart: ((Composer) -> Unit)? = null

    constructor(controller: Any?, content: Any?, modifier: Any?, changed: Int, kind: Byte) : this(content, kind) {
        restart = { composer ->
            SharedUtils.bannerHost(
                controller as BannerController,
                content as ItemContent,
                modifier as androidx.compose.ui.Modifier,
                composer,
                ComposeNodeOps.updateChangedFlags(changed or 1)
            )
        }
    }

    /** The banner's state (kind 10), read when the banner's content is drawn. */
    private var bannerState: androidx.compose.runtime.State<*>? = null

    /**
     * Kind 10, SharedUtils.bannerHost's banner content: draws the caller's item content for the
     * banner's current state (the controller is handed in beside it; nothing of it is read here).
     */
    constructor(content: Any?, controller: Any?, state: Any?, kind: Byte) : this(content, kind) {
        bannerState = state as androidx.compose.runtime.State<*>
    }

    /** The restart form (kind 11): the changed flags passed by the scope are not used. */
    override fun invoke(composer: Composer, ignored: Int) {
        restart!!.invoke(composer)
    }
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val banner = bannerState
        if (banner != null) {
            (content as ItemContent).render(banner.value, composer, 0)
            return
        }
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        /** Remembered composable lambdas (ComposableLambdas.remember) under the name some composables call. */
        @JvmStatic
        fun rememberContent(key: Int, block: Any, composer: Composer): ComposableLambda =
            ComposableLambdas.remember(key, block, composer)
    }
}
