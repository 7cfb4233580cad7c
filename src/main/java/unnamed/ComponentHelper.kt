package unnamed

/**
 * The ad slot holder's targeting helper (SuspendTask2 mode 0 reads it as the holder's third
 * value): parses the query parameters of an ad's content URL into targeting values, which are
 * merged over the ad's own. Handed in; nothing in the tree makes one. (AppViewModelFactory, out of
 * the cluster, builds a ComponentHelper of three arguments: the topic page's content mapper,
 * ContentStyler, which TopicPageViewModel imports under this name.)
 */
interface ComponentHelper {
    fun parseQueryMap(url: String): ConfigMap
}
