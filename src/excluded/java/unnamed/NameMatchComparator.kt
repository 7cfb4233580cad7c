/*
 * Scores how two candidates match. Two ScopeKeys with equal names score 1 when both are flagged
 * and 2 when only one is. Every other case scores 3, which is also the value size() reports.
 */
package unnamed

class NameMatchComparator : IntMeasurer {

    override fun size(): Int = 3

    override fun measure(first: MatchCandidate, second: MatchCandidate, descriptor: AbstractDescriptor): Int {
        return if (second is ScopeKey && first is ScopeKey) {
            val sameName = second.name == first.name
            if (sameName) {
                if (AnimationSpecs.isFlagged(second) && AnimationSpecs.isFlagged(first)) {
                    1
                } else if (AnimationSpecs.isFlagged(second) || AnimationSpecs.isFlagged(first)) {
                    2
                } else {
                    3
                }
            } else {
                3
            }
        } else {
            3
        }
    }
}
