package unnamed;

/**
 * Holds one AppModule reference, which is set once in the constructor.
 */
public final class ProviderHolder {
    public final AppModule provider;

    public ProviderHolder(final AppModule provider) {
        this.provider = provider;
    }
}
