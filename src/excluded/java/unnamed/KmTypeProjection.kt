/*
 * Holds one type argument as a variance and a type; STAR leaves both null.
 */
package unnamed

data class KmTypeProjection(
    val variance: KmVariance?,
    val type: ClassifierNode?
) {
    companion object {
        val STAR = KmTypeProjection(null, null)
    }
}
