package unnamed

/**
 * One node of a compiled query program (Welredor's audience queries): the command table of
 * TaggedHolder3 (kind 7) evaluates nodes against the program's Lookups. The Java factories call a
 * node an Argument, TaggedHolder3 calls it a Node.
 */
interface Argument

typealias Node = Argument

/** A literal node that a comparison takes as it is, unevaluated. */
interface Expr : Argument

/** The null literal. */
object NullExpr : Expr

typealias NullNode = NullExpr

/** A text literal. */
data class StringNode(@JvmField val value: String) : Argument

/** A literal list; evaluating it evaluates each item. */
data class ListNode(@JvmField val items: List<*>) : Argument

/** A literal value stored in the node. */
data class LiteralNode(@JvmField val value: Any?) : Argument

/** A named constant's value. */
data class ConstantNode(@JvmField val value: Any?) : Argument

/** A call of the named command with its argument nodes. */
data class CallNode(@JvmField val name: String, @JvmField val args: List<*>) : Argument

/** A command named without arguments. */
data class SymbolNode(@JvmField val name: String) : Argument

/** A text literal that a property or an item's key is compared with. */
data class ListExpr(@JvmField val value: String?) : Expr

/** A decimal literal that a property is compared with. */
data class MapExpr(@JvmField val value: Double?) : Expr

/** A numeric literal that a property is compared with. */
data class NumberExpr(@JvmField val value: Number?) : Expr

/** An integer literal: an index into the program's tables where a table entry is meant. */
typealias IndexNode = QLongValue

/** The names of a compiled function's parameters. */
data class ParameterNames(@JvmField val names: List<*>?)

/** A command of the program: called with the program's Lookups, its name and its argument nodes. */
typealias CommandHandler = Function3<Any?, Any?, Any?, Any?>
