/*
 * Pairs an lk1 class id with an untyped list, compared by value.
 */
package unnamed

data class ClassRequest(val classId: lk1, val typeParametersCount: List<*>)
