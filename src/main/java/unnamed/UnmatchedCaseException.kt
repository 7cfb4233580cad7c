package unnamed

/**
 * Thrown when a mapped value matches none of the cases a mapper knows, such as an enum constant
 * declared after the ones it handles. caseIndex is the number given where it is thrown (the
 * content mappers give 0).
 */
class UnmatchedCaseException(val caseIndex: Int) : IllegalStateException("No case matched ($caseIndex)")
