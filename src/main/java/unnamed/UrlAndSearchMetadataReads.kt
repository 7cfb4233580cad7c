package unnamed

/*
 * TopicPageViewModel.openContent reads the page it opens (PageLoadTask hands it
 * UrlAndSearchMetadata(url, null, null)) as id, title and section for the page client's tracking
 * (prepare(id), load(id, title, section, tags)), where the homepage records its page view as
 * (url, null, null, events): the id is the URL; the title and section places carry the search
 * metadata the page was opened with (null when it was not opened from a search). What the original
 * read is not shown.
 */

val UrlAndSearchMetadata.id: String
    get() = url

val UrlAndSearchMetadata.title: String?
    get() = searchResourceId

val UrlAndSearchMetadata.section: String?
    get() = eventSequenceId
