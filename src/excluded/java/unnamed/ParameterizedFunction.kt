/*
 * Models an operator invoke function whose copies stay in this class. createCopy builds another
 * instance that carries this one's suspend flag. substitute first runs the base substitution.
 * Then, if any parameter type yields a name through ParameterNames.extractFromType, it rebuilds
 * the value parameters under those names and runs the base substitution again on the copy through
 * substituteWithBase.
 */
package unnamed

class ParameterizedFunction(
    vo: DeclarationOwner,
    pp: ParameterizedFunction?,
    i: Int,
    z: Boolean,
) : NamedFunction(
    vo,
    pp,
    AesMediaHelper.helper,
    OperatorNames.invokeName,
    i,
    MemberKind.DECLARATION,
) {

    init {
        // Every instance is an operator, takes its suspend flag from z, and leaves parameter names
        // unstable.
        this.operatorFunction = true
        this.suspendFunction = z
        this.stableParameterNames = false
    }

    // ── Overrides ──────────────────────────────────────────────────────────────

    override fun isExternalFunction(): Boolean = false

    override fun isInlineFunction(): Boolean = false

    override fun createCopy(
        i: Int,
        ss: ContextHolder2,
        vo: DeclarationOwner,
        mp: FunctionDeclaration?,
        ij: Identifier?,
        kind: MemberKind?,
    ): CallableFunction {
        // a kind of 0 stands for a missing value
        if (i == 0) throw NullPointerException()
        // The suspend flag comes from this instance, not from the arguments.
        return ParameterizedFunction(vo, mp as ParameterizedFunction?, i, this.suspendFunction)
    }

    override fun substitute(config: CopyConfig): CallableFunction? {
        val copy = super.substitute(config) as ParameterizedFunction? ?: return null

        // When no parameter type yields a name, the base result is returned untouched.
        val requiresSubstitution = copy.parameters().any { ParameterNames.extractFromType(it.type) != null }
        if (!requiresSubstitution) return copy

        // Holds one entry per parameter, in order, with null where the type carries no name.
        val nameClasses = copy.parameters().map { ParameterNames.extractFromType(it.type) }

        val offset = copy.parameters().size - nameClasses.size
        if (offset == 0) {
            val pairs = nameClasses.zip(copy.parameters())
            // If every extracted name already equals its parameter's name, no rebuild is needed.
            if (pairs.all { (name, parameter) -> name == parameter.name }) return copy
        }

        val newParameters = copy.parameters().map { parameter ->
            var name = parameter.name
            val index = parameter.index
            val shifted = index - offset
            if (shifted >= 0) {
                // With offset 0, the parameter at index 2 takes nameClasses[2]; a null entry keeps
                // its current name.
                val replacement = nameClasses[shifted]
                if (replacement != null) {
                    name = replacement
                }
            }
            // Each parameter is re-owned by the copy, keeping its index.
            parameter.copyWith(copy, name, index)
        }

        val sub = copy.newCopyBuilder(Substitutions.empty)
        // Names count as synthesized when any parameter's type yielded no name.
        sub.synthesizedNames = nameClasses.any { it == null }
        sub.valueParameters = newParameters
        sub.original = copy.originalFunction()
        // Runs the base substitution on copy rather than on this instance, and asserts that the
        // result is non-null.
        return copy.substituteWithBase(sub)!!
    }

    override fun isTailrecFunction(): Boolean = false

    // lets the base substitution run on another instance of this class
    private fun substituteWithBase(config: CopyConfig): CallableFunction? = super.substitute(config)

}
