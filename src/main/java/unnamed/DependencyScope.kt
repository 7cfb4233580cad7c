package unnamed

import kotlin.reflect.KClass

/**
 * A dependency scope (the composition's current scope, ScopeLocator.currentScope): resolves the
 * instance of a class, with an optional qualifier (ProviderFactory kind 16 asks it for the
 * EventRepository). Nothing in the tree implements it; whoever hands a scope in gives the lookup.
 */
interface DependencyScope {
    fun get(type: KClass<*>, qualifier: Any?): Any?

    /** Resolves with parameters (ComposeLambda3 kind 1): the lookup of [get], unqualified. */
    fun resolve(type: KClass<*>, params: ResolveParams?): Any? = get(type, null)
}
