package unnamed

/** Resolves an item against the rules of a context, and evaluates a rule's result. */
interface RuleResolver {
    fun evaluate(result: ResultWrapper, context: RuleContext): Any

    fun resolve(item: ItemHolder, context: RuleContext): ResultWrapper?
}
