/*
 * Turns the result of a cache key lookup into an AdRequestPair for its owner. Mode 0 treats the
 * input as a failure, and any other mode treats it as a successful request.
 */
package unnamed;

public final class CacheKeyMapper implements ApplyFunction {

    public final byte mode;


    public final TaggedHolder2 owner;

    public CacheKeyMapper(final TaggedHolder2 owner, final byte mode) {

        this.mode = mode;


        this.owner = owner;
    }

    @Override
    public final Object apply(final Object input) {
        final byte mode = this.mode;
        final TaggedHolder2 owner = this.owner;

        switch (mode)
        {
            case 0:
            {
                AdLog.logErrorThrowable("", (CacheKeyException) input);
                AdLog.logVerbose("Failed to get a cache key, reverting to legacy flow.");

                // On failure the pair has no request and carries a snapshot the owner builds at
                // this moment.
                final AdRequestPair result = new AdRequestPair(null, owner.buildSnapshot());
                owner.second = result;

                return result;
            }
            default:
            {
                final CacheKeyRequest request = (CacheKeyRequest) input;

                final CacheKey cacheKey = new CacheKey(request.keyData);

                final AdRequestPair result = new AdRequestPair(request, cacheKey);

                // Both branches store the pair in owner.second before returning it.
                owner.second = result;

                return result;
            }
        }
    }
}
