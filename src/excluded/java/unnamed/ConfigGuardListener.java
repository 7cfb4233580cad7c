/*
 * Records the width and height of each ad request's size when the READ_AD_SIZE flag is on; ad
 * events are ignored.
 */
package unnamed;

public final class ConfigGuardListener implements AdEventListener {
    public int height;
    public int width;

    @Override
    public final void dispatchAdEvent(AdEvent adEvent) {
    }

    @Override
    public final synchronized void dispatchAdRequest(AdRequest adRequest) {
        FlagKey flagKey = FlagKeys.READ_AD_SIZE;
        if ((Boolean) AppServices.INSTANCE.timer.get(flagKey)) {
            // A null in the request's config or size is swallowed, leaving the last stored width
            // and height in place.
            try {
                AdSize adSize = (AdSize) adRequest.config.size;
                this.width = adSize.width;
                this.height = adSize.height;
            } catch (NullPointerException unused) {
            }
        }
    }
}
