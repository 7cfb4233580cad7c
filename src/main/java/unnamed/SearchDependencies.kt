package unnamed

/**
 * What the All Sport tab's view model is handed besides its trackers and stores: the logger its
 * lazy logger (LoggerProvider) resolves to. Nothing in the tree builds it.
 */
interface SearchDependencies {
    val logger: LoggerHolder
}
