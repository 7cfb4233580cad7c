package unnamed;

/**
 * The type LazyProvider (a state made from a ProviderFactory for an id, held by
 * AdServicesComponent) is known by. Nothing in the tree calls a member through it.
 */
public interface LazyProviderInterface {
}
