package unnamed

/**
 * The URL of a linked stretch (TopicPageViewModel hands it to its link handler with the link):
 * the link target's destination id, null when the stretch has no link.
 */
val LinkItem.url: String?
    get() = link?.id
