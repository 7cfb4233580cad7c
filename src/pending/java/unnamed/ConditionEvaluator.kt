package unnamed

/** Evaluates a query-language condition on a value. */
interface ConditionEvaluator {
    fun matches(condition: (Any?) -> Any?, value: Any): Boolean

    fun evaluate(value: Any?): Boolean?
}
