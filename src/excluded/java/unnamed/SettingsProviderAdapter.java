/*
 * Adapts a pag to qag by taking the delegate's zzb result, casting it to qqe and returning its c
 * member.
 */
package unnamed;

public final class SettingsProviderAdapter implements qag {
    public final pag delegate;

    public SettingsProviderAdapter(pag delegate) {
        this.delegate = delegate;
    }

    @Override
    public final sqe zzb() {
        return ((qqe) this.delegate.zzb()).c;
    }
}
