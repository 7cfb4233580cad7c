package unnamed

/** The source of the items a My Sport edit screen lists, fetched on demand. */
interface ItemsSource : DataSource
