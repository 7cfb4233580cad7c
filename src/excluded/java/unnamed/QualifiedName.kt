/*
 * Equality and hash use only the full string, so the cached parent, short name and annotation key
 * never affect comparisons. parent and shortName fill their caches on first use through
 * splitParts. child fills both caches up front, so names built by child never need a split. The
 * empty string is the root, which has neither a parent nor a short name.
 */
package unnamed

import java.util.regex.Pattern

// Dotted name whose parent and last segment are derived lazily from the full string.
class QualifiedName(@JvmField val fqName: String) {

    @Transient
    @JvmField
    var annotationKey: AnnotationKey? = null

    @Transient
    @JvmField
    var parentName: QualifiedName? = null

    @Transient
    @JvmField
    var shortNameCache: Identifier? = null

    constructor(annotationKey: AnnotationKey?, fqName: String) : this(fqName) {
        this.annotationKey = annotationKey
    }

    constructor(fqName: String, parentName: QualifiedName?, shortNameCache: Identifier?) : this(fqName) {
        this.parentName = parentName
        this.shortNameCache = shortNameCache
    }

    fun child(shortName: Identifier): QualifiedName {
        // A child of the root gets no leading dot: the root plus a gives a, while a plus b gives
        // a.b.
        val newFqName = if (isRoot()) shortName.asString() else "$fqName.${shortName.asString()}"
        return QualifiedName(newFqName, this, shortName)
    }

    // Splits at the last dot that is not inside backticks.
    fun splitParts() {
        val fqStr = fqName
        var i = fqStr.length - 1
        var inBackticks = false
        // Scans from the end and toggles on each backtick. For a.`b.c` the dot inside the
        // backticks is passed over and the split lands after a, giving parent a and short name
        // `b.c`.
        while (i >= 0) {
            val c = fqStr[i]
            if (c == '.' && !inBackticks) {
                break
            }
            if (c == '`') {
                inBackticks = !inBackticks
            }
            i--
        }
        if (i >= 0) {
            shortNameCache = Identifier.identifier(fqStr.substring(i + 1))
            parentName = QualifiedName(fqStr.substring(0, i))
            return
        }
        shortNameCache = Identifier.identifier(fqStr)
        // With no dot outside backticks, the whole string is the short name and the parent is the
        // root's name.
        parentName = AnnotationKey.ROOT.qualifiedName
    }

    fun isRoot(): Boolean = fqName.isEmpty()

    fun isSafe(): Boolean = annotationKey != null || !fqName.contains('<')

    fun parent(): QualifiedName {
        val cached = parentName
        if (cached != null) {
            return cached
        }
        if (!isRoot()) {
            splitParts()
            return parentName!!
        }
        // Errors.fail cannot return here or this would not compile, so asking the root for its
        // parent never yields a value.
        Errors.fail("root")
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is QualifiedName -> false
            else -> fqName == other.fqName
        }
    }

    fun shortName(): Identifier {
        val cached = shortNameCache
        if (cached != null) {
            return cached
        }
        if (!isRoot()) {
            splitParts()
            return shortNameCache!!
        }
        Errors.fail("root")
    }

    override fun hashCode(): Int = fqName.hashCode()

    fun startsWith(segment: Identifier): Boolean {
        if (isRoot()) {
            return false
        }
        val nameStr = fqName
        // Unlike splitParts, this takes the first dot even inside backticks. a.b starts with a,
        // but abc does not start with ab because the lengths 3 and 2 differ.
        val end = nameStr.indexOf('.').let { if (it == -1) nameStr.length else it }
        val segmentStr = segment.asString()
        return end == segmentStr.length && nameStr.regionMatches(
                thisOffset = 0,
                other = segmentStr,
                otherOffset = 0,
                length = end,
                ignoreCase = false
        )
    }

    fun toSafe(): AnnotationKey {
        if (annotationKey == null) {
            annotationKey = AnnotationKey(this)
        }
        return annotationKey!!
    }

    override fun toString(): String = if (isRoot()) ROOT_NAME.asString() else fqName

    companion object {

        @JvmField
        val ROOT_NAME: Identifier = Identifier.special("<root>")

        init {
            // Compiled once when the class loads; the result is not kept.
            Pattern.compile("\\.")
        }

        // Segments of the name, from the outermost one inward.
        @JvmStatic
        fun pathSegments(qName: QualifiedName): MutableList<Identifier> {
            // Recursion runs down to the root, so a.b.c yields [a, b, c], with one call per
            // segment.
            if (qName.isRoot()) {
                return ArrayList()
            }
            val segments = pathSegments(qName.parent())
            segments.add(qName.shortName())
            return segments
        }
    }
}
