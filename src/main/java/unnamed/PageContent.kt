package unnamed

/** What a topic page shows below its header: the built content, or [EmptyContent] before any. */
interface PageContent

/** No page content yet. */
object EmptyContent : PageContent
