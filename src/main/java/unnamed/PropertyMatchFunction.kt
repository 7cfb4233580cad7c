/*
 * A one-argument function that tests a property against a condition expression. It reads the value
 * at path, either through the resolver or from an ItemHolder argument, then compares it in the way
 * the condition's type selects. The two constructors differ only in parameter order, and that
 * order picks the kind.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal class PropertyMatchFunction : ArityLambda, Function1<Any?, Any?> {
    // 0: the value is resolved through the resolver, 1: the argument is an ItemHolder read at the path
    private val kind: Byte
    private val path: List<Any>
    private val condition: Expr
    private val resolver: FunctionBuilder

    constructor(resolver: FunctionBuilder, path: List<Any>, condition: Expr) : super(1) {
        kind = 0
        this.resolver = resolver
        this.path = path
        this.condition = condition
    }

    constructor(path: List<Any>, condition: Expr, resolver: FunctionBuilder) : super(1) {
        kind = 1
        this.path = path
        this.condition = condition
        this.resolver = resolver
    }

    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val value = resolver.resolve(p1, path)
            value.compare()
        }
        else -> when (val value = p1 as ItemHolder?) {
            // A null argument yields false without reading any path.
            null -> false
            else -> value.valueAt(path).compare()
        }
    }

    /**
     * Converts the value with the resolver method that matches the condition's type and tests
     * equality with expr.value; NullExpr matches only a null value.
     */
    private fun Any?.compare(): Boolean? {
        val result = when (val expr = condition) {
            is ListExpr -> resolver.listValueOf(this) == expr.value
            is MapExpr -> resolver.doubleValueOf(this) == expr.value
            is QLongValue -> resolver.doubleValueOf(this) == expr.value
            is NumberExpr -> resolver.numberValueOf(this) == expr.value
            is NullExpr -> this == null
            else -> {
                // Any other condition type is reported with code 93, and the comparison yields
                // null rather than a Boolean.
                Validation.fail(93, condition, "invalid property type when comparing properties [")
                return null
            }
        }
        return result
    }
}
