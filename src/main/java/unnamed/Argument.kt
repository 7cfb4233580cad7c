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
