/*
 * Pairs a pattern with a scope. Equality and hashing combine both and throw when this entry's
 * pattern is null.
 */
package unnamed

class ScopedPattern(val pattern: PatternSet?, val scope: Scope) {

    override fun equals(other: Any?): Boolean = this === other || (other is ScopedPattern && pattern!! == other.pattern && scope == other.scope)

    override fun hashCode(): Int = pattern!!.hashCode() * 31 + scope.hashCode()

    override fun toString(): String = "Entry(pattern=$pattern, scope=$scope)"
}
