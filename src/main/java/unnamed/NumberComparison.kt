/*
 * Builds a one-argument predicate comparing a number the receiver reads from the value against a
 * fixed operand, with kind choosing the operator.
 */
package unnamed

class NumberComparison(val receiver: FunctionBuilder, val operand: Number, val kind: Byte) : ArityLambda(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        // Kind 0 compares as doubles. Other kinds compare toLong of both sides, so fractions
        // truncate, and 2.9 equals 2 under kind 1. A null number gives false.
        0 -> receiver.doubleValueOf(p1) == operand.toDouble()
        1 -> receiver.numberValueOf(p1)?.let { it.toLong() == operand.toLong() } ?: false
        2 -> receiver.numberValueOf(p1)?.let { it.toLong() > operand.toLong() } ?: false
        3 -> receiver.numberValueOf(p1)?.let { it.toLong() >= operand.toLong() } ?: false
        4 -> receiver.numberValueOf(p1)?.let { it.toLong() < operand.toLong() } ?: false
        5 -> receiver.numberValueOf(p1)?.let { it.toLong() <= operand.toLong() } ?: false
        else -> receiver.numberValueOf(p1)?.let { it.toLong() != operand.toLong() } ?: false
    }
}
