package unnamed

/** The source of the items ArticleSearchController kind 4 lists (onboarding's followable topics), fetched on demand. */
interface ItemsSource : DataSource
