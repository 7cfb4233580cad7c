/*
 * Identifies a class by two names: an outer name (`outerId`) and a class path relative to it
 * (`relativeName`), plus an `isAbsolute` flag. The getters build dotted and slash-separated forms
 * of these names. Nesting moves only `relativeName` one segment down or up. Value equality and the
 * hash use all three fields.
 */
package unnamed


class QualifiedClassId {
    val outerId: PackageFqName
    val relativeName: PackageFqName
    val isAbsolute: Boolean

    constructor(outerId: PackageFqName, relativeName: PackageFqName, isAbsolute: Boolean) {
        this.outerId = outerId
        this.relativeName = relativeName
        this.isAbsolute = isAbsolute
        relativeName.path.isRoot()
    }

    /**
     * Top-level form: the relative part holds just `name`, and `isAbsolute` is false.
     */
    constructor(packageName: PackageFqName, name: SimpleName) : this(packageName, FqNames.topLevel(name), false)

    /**
     * Returns `relativeName` alone when `outerId` is root; otherwise it joins the two texts with a
     * dot.
     */
    val packageFqName: PackageFqName
        get() {
            val isRoot = this.outerId.path.isRoot()
            val outer = this.outerId
            val relative = this.relativeName
            if (isRoot) {
                return relative
            }
            return PackageFqName(outer.path.text + "." + relative.path.text)
        }

    /**
     * Takes only the last segment of `relativeName` and ignores `outerId`.
     */
    val packageName: SimpleName
        get() = this.relativeName.path.shortName()
    /**
     * For outer "a.b" and relative "Outer.Inner", dots in the outer part become slashes, giving
     * "a/b/Outer.Inner". The dots in the relative part are kept.
     */
    val relativePath: String
        get() {
            val isRoot = this.outerId.path.isRoot()
            val outer = this.outerId
            val relative = this.relativeName
            if (isRoot) {
                return escapeIfNeeded(relative)
            }
            return outer.path.text.replace('.', '/') + "/" + escapeIfNeeded(relative)
        }
    /**
     * True when `relativeName` has more than one segment, that is, when its parent is not root.
     */
    val isNestedClass: Boolean
        get() = !this.relativeName.parent().path.isRoot()

    /**
     * Keeps `outerId` and `isAbsolute`, and appends `name` to the relative path only.
     */
    fun createNestedClassId(name: SimpleName): QualifiedClassId {
        val nested = this.relativeName.child(name)
        return QualifiedClassId(this.outerId, nested, this.isAbsolute)
    }

    /**
     * Returns null for a top-level class, because there is no outer segment left to step up to.
     */
    fun getOuterClassId(): QualifiedClassId? {
        val parent = this.relativeName.parent()
        return if (parent.path.isRoot()) null else QualifiedClassId(this.outerId, parent, this.isAbsolute)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QualifiedClassId) return false
        if (!this.outerId.equals(other.outerId)) return false
        if (!this.relativeName.equals(other.relativeName)) return false
        return this.isAbsolute == other.isAbsolute
    }

    override fun hashCode(): Int {
        return ((this.outerId.hashCode() * 31) + this.relativeName.hashCode()) * 31 + java.lang.Boolean.hashCode(this.isAbsolute)
    }

    /**
     * When `outerId` is root, a leading "/" sets the result apart from outer-qualified paths.
     */
    override fun toString(): String {
        val isRoot = this.outerId.path.isRoot()
        val str = this.relativePath
        return if (isRoot) "/" + str else str
    }

    companion object {
        /** Wraps names containing '/' in backticks. */
        @JvmStatic
        fun escapeIfNeeded(fqName: PackageFqName): String {
            val text = fqName.path.text
            return if (text.contains('/')) "`$text`" else text
        }
    }
}
