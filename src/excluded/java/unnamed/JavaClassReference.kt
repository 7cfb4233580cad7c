package unnamed

/**
 * Class reference backed only by a Java [Class], used when Kotlin reflection is not available.
 */
class JavaClassReference(
    @JvmField val jClass: Class<*>,
) : ClassContainer {

    override fun equals(other: Any?): Boolean {
        // Equality depends only on the wrapped Class, which matches hashCode, so equal references
        // always hash alike.
        return other is JavaClassReference && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toJavaClass(): Class<*> {
        return jClass
    }

    override fun toString(): String {
        return "$jClass (Kotlin reflection is not available)"
    }
}
