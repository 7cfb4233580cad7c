package unnamed

/**
 * A view model's lambdas, by kind. Kind 8 gives the personalised homepage's URL, which the
 * homepage view model keys its loads and trackers by (the config behind its refresh settings). Kind
 * 28 is the web page's chrome callback; what it hands the view model is not shown in the tree.
 */
class ViewModelLambda(
    @JvmField val viewModel: Any?,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind.toInt()) {
            8 -> ((viewModel as HomepageViewModel).refreshConfig.delegate as AppServiceHub)
                .servicesConfig.personalisedHomepageConfig.url
            else -> Unit
        }
}
