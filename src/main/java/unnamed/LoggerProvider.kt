package unnamed

/** Resolves the view model's logger from its dependencies (SearchViewModel2.lazyLogger). */
class LoggerProvider(private val dependencies: SearchDependencies) : () -> Any? {
    override fun invoke(): Any? = dependencies.logger
}
