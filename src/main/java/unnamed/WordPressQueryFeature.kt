package unnamed

/**
 * The holder of the listeners SyncWorker role 8 hands each collected value to; the shrinker left no
 * listener type, so the role takes any listener present as an error. Nothing in the tree makes one.
 */
interface WordPressQueryFeature {
    val listeners: Iterable<Any?>
}
