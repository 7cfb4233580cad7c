package unnamed

/**
 * What BackgroundWorkCoroutine kind 11 merges: an older value ([first]) and a newer one ([second]),
 * by field name, and the merged [result] it stores back. Nothing in the tree builds one: its
 * implementer is handed in.
 */
interface ClientMlLearning {
    val first: Map<String, Any?>?

    val second: Map<String, Any?>?

    var result: Map<String, Any?>?
}
