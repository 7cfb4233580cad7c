/*
 * Holder that keeps one x10 provider in a final field.
 */
package unnamed;

public final class ProviderHolder2 {
    public final x10 provider;

    public ProviderHolder2(x10 provider) {
        this.provider = provider;
    }
}
