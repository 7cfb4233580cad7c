package unnamed

/**
 * The topic page's follows: the store of followed items (read by id to set the follow button's
 * state) and the listener told of follow changes (TopicPageViewModel sets its own
 * TopicPageListener(vm, 1) there). AppViewModelFactory hands an AppConfigProvider2 in its position;
 * what fills the store is not shown: the app's is the user activity service's follows
 * (CoreServices).
 */
class FollowsManager(@JvmField val store: Store) {
    var listener: Any? = null

    /** The followed items, each known by its id. */
    interface Store {
        suspend fun getFollows(): List<TopicRef>

        /** Follows ([followed]) or unfollows the item [id] (the topic page's follow button, FollowTask). */
        suspend fun setFollowed(id: String, followed: Boolean)
    }
}
