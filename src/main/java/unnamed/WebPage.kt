package unnamed

/**
 * A page that can be shared: its title and link (the article's page that the content and topic page
 * menus share, MenuItemHandler; ComponentHub.onCreateNav shares "title - url", or the link alone when
 * the title is blank).
 */
class WebPage(@JvmField val title: String, @JvmField val url: String)
