package unnamed

/**
 * A merged holder the tree never shows; each caller reads its own role:
 * - the alert search screen (ArticleSearchController kind 1): the result [items] the results
 *   adapter shows, the callback run when they change ([onItemsChanged]) and [observe];
 * - TaskDispatcher kind 4: the current [constraints], handed on in a ConstraintsState;
 * - onboarding's finish (OnboardingCallback): the database holder whose helper keeps the app's
 *   preferences ([dbHolder]), the [topics] chosen and the [selectedTopic].
 * Nothing in the tree makes one, so it is handed in and its members are its own.
 */
interface ConstraintsController {
    val constraints: Any?
    var onItemsChanged: Any?
    val items: List<*>
    val dbHolder: DbHolder
    val topics: List<*>
    val selectedTopic: Any?

    /** Registers an observer of the controller's changes. */
    fun observe(observer: Any)

    /** Holds the database helper (DatabaseHelper, whose preferences onboarding writes). */
    interface DbHolder {
        val helper: Any?
    }
}
