/*
 * Makes a PlaybackOwner usable as a no-argument function whose result depends on a variant byte:
 * variants 0, 2, 4 and 6 read the owner's lazyValue, and every other value calls resolve().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyInvoker implements Function0 {

    public final byte variant;
    public final PlaybackOwner source;

    public LazyInvoker(PlaybackOwner playbackOwner, byte variant) {
        this.variant = variant;
        this.source = playbackOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.source.lazyValue.getValue();
            case 1:
                return this.source.resolve();
            case 2:
                return this.source.lazyValue.getValue();
            case 3:
                return this.source.resolve();
            case 4:
                return this.source.lazyValue.getValue();
            case 5:
                return this.source.resolve();
            case 6:
                return this.source.lazyValue.getValue();
            // Values above 6 and negative bytes land here too, so variant 3 reaches resolve()
            // through its case and variant 9 reaches it through default.
            default:
                return this.source.resolve();
        }
    }
}
