package unnamed

/**
 * The parameters a dependency is resolved with (ComposeLambda3 kind 1 hands them to
 * DependencyScope.resolve; a scope's definitions, ContextSelectorFunction, receive them). The
 * (defaults, marker) form is the no-parameters one the callers build when no provider gives any.
 */
class ResolveParams(@JvmField val values: List<Any?>) {
    constructor(defaults: Int, marker: Any?) : this(emptyList())
}
