package unnamed;

/**
 * Holds a state created from a {@link ProviderFactory} for an id.
 */
public final class LazyProvider implements LazyProviderInterface {

    public final AnimatedValue provider;

    public LazyProvider(int id) {
        // The id is only passed to the factory; this object does not keep it.
        provider = TextFieldComposables.mutableStateOf(new ProviderFactory(id));
    }

}
