package unnamed

/**
 * Matches an indexed case of the context's host against [indexedCases]
 * and returns the [results] entry at the same index.
 */
class ArrayBranchMatcher(
    val indexedCases: Array<IndexedCase>,
    val results: Array<CaseBody>,
    val enabled: Boolean
) : BranchBase() {
    
    override fun isEnabled(): Boolean = enabled
    
    override fun findCase(context: ExpressionContext): CaseBody? {
        // Match only when the case at the host's index has the same key
        val element = context.scope.host
        if (element is IndexedCase && element.index < indexedCases.size) {
            val indexed = indexedCases[element.index]
            // The index alone is not enough; a differing key at that slot means no match.
            if (indexed.key == element.key) {
                // results must be at least as long as indexedCases.
                return results[element.index]
            }
        }

        return null
    }
    
    /**
     * Reflects results only, not indexedCases.
     */
    override fun isEmpty(): Boolean = results.isEmpty()
}
