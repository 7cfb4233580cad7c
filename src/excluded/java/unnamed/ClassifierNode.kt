package unnamed

public class ClassifierNode
/**
 * Create a new classifier node
 *
 * @param level the level of this node
 */
internal constructor(public var level: Int) {
    public var sibling: ClassifierNode? = null
        internal set

    public var parent: ClassifierNode? = null
        internal set

    // Reading this before it is assigned throws, and that includes calls through getClassifier,
    // equals and hashCode.
    internal lateinit var classifier: ComposeNotificationUtils

    /** The classifier associated with the current node */
    public fun getClassifier(): ComposeNotificationUtils = classifier

    /** The options associated with the current node. */
    public var options: ClassifierOptions? = null
        internal set

    /** The entries of the current node, one for each entry provider. */
    @Suppress("UNCHECKED_CAST")
    public val entries: ArrayList<ClassifierEntry> =
        (EntryProviders.all() as Iterable<EntryProvider>).mapTo(ArrayList()) {
            // Any provider that is not a DefaultEntryProvider throws ClassCastException while the
            // node is being built.
            it as DefaultEntryProvider
            ClassifierEntry()
        }

    /** The children of the current node. */
    public val children: ArrayList<ClassifierNode> = ArrayList<ClassifierNode>(0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as ClassifierNode

        if (level != other.level) return false
        if (getClassifier() != other.getClassifier()) return false
        if (children != other.children) return false
        if (parent?.level != other.parent?.level) return false
        if (parent?.getClassifier() != other.parent?.getClassifier()) return false
        if (sibling != other.sibling) return false
        if (options != other.options) return false
        if (entries != other.entries) return false

        return true
    }

    // Only level, classifier and children are hashed. These are a subset of the fields equals
    // compares, so equal nodes still hash equally.
    override fun hashCode(): Int {
        var result = level
        result = 31 * result + getClassifier().hashCode()
        result = 31 * result + children.hashCode()
        return result
    }
}
