package unnamed

/**
 * A view model's lambdas, by kind. Kind 8 gives the homepage tab's URL, which the homepage view
 * model keys its loads and trackers by: the first commit's DispatchingFunction0 kind 8 (the
 * homepage repository's config). Kind 28 is the web page's chrome callback; what it hands the view
 * model is not shown in the tree.
 */
class ViewModelLambda(
    @JvmField val viewModel: Any?,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind.toInt()) {
            8 -> DispatchingFunction0(viewModel, 8.toByte()).invoke()
            else -> Unit
        }
}
