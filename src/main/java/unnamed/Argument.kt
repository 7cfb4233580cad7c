package unnamed

/**
 * One node of a compiled query program (Welredor's audience queries): the command table of
 * TaggedHolder3 (kind 7) evaluates nodes against the program's tables. The Java factories call a
 * node an Argument, TaggedHolder3 calls it a Node.
 */
interface Argument

typealias Node = Argument

/** A literal node that a comparison takes as it is, unevaluated. */
interface Expr : Argument

/** The null literal. */
object NullExpr : Expr

/** A text literal that a property or an item's key is compared with. */
data class ListExpr(@JvmField val value: String?) : Expr

/** A decimal literal that a property is compared with. */
data class MapExpr(@JvmField val value: Double?) : Expr

/** A numeric literal that a property is compared with. */
data class NumberExpr(@JvmField val value: Number?) : Expr
