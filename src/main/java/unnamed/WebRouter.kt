package unnamed

/**
 * TopicPageViewModel's navigator: AppViewModelFactory hands it dependencies.appState, the value
 * HomepageViewModel takes as its HomepageController navigator (same position in both calls), so it is
 * that class under the name the topic page's body uses.
 */
typealias WebRouter = HomepageController
