/*
 * A factory that hands out one of a ServiceHub's held values, chosen by the kind byte; each call
 * reads the holder field at that moment instead of caching it.
 */
package unnamed;

public final class ServiceHubFactory implements Factory2 {
    public final byte kind;
    public final ServiceHub owner;

    public ServiceHubFactory(ServiceHub serviceHub, byte b) {
        this.kind = b;
        this.owner = serviceHub;
    }

    /**
     * Returns the same value as create for kind 0, with the same non-null check.
     */
    public AdResponse getAdResponse() {
        AdResponse adResponse = (AdResponse) this.owner.secondHolder;
        TextFieldComposables.checkNotNull(adResponse);
        return adResponse;
    }

    @Override // unnamed.Factory2
    public final Object create() {
        byte b = this.kind;
        ServiceHub serviceHub = this.owner;
        switch (b) {
            case 0:
                AdResponse adResponse = (AdResponse) serviceHub.secondHolder;
                TextFieldComposables.checkNotNull(adResponse);
                return adResponse;
            case 1:
                // Kind 1 returns the third holder cast to String and skips the non-null check that
                // kind 0 and the default kind apply.
                return (String) serviceHub.thirdHolder;
            case 2:
                return serviceHub.getCacheStore();
            default:
                // Every kind other than 0, 1 and 2, including negative bytes, returns the ad
                // settings.
                AdSettings adSettings = (AdSettings) serviceHub.firstHolder;
                TextFieldComposables.checkNotNull(adSettings);
                return adSettings;
        }
    }
}
