/*
 * Exposes fixed delay values taken from DelayValues through ColorSchemeProvider getters on one
 * shared INSTANCE. Several getters alias others: cooldownDelay and endDelay both equal resetDelay,
 * startDelay equals retryDelay, and getTimeoutDelay returns delayMillis, which comes from TIMEOUT.
 * delayRange combines the range constants with the long and short delays into a single
 * ShapeScheme.
 */
package unnamed;

public final class DefaultMetrics implements ColorSchemeProvider {
    public static final DefaultMetrics INSTANCE = new DefaultMetrics();
    public static final long shortDelay = DelayValues.SHORT;
    public static final long maxDelay = DelayValues.MAX;
    public static final long minDelay = DelayValues.MIN;
    public static final long baseDelay = DelayValues.BASE;
    public static final long stepDelay = DelayValues.STEP;
    public static final long resetDelay = DelayValues.RESET;
    public static final long retryDelay = DelayValues.RETRY;
    public static final long longDelay = DelayValues.LONG;
    public static final long delayMillis = DelayValues.TIMEOUT;
    /**
     * Static fields initialize in declaration order, so resetDelay already holds its value here.
     * startDelay and endDelay below rely on the same ordering.
     */
    public static final long cooldownDelay = resetDelay;
    public static final long startDelay = retryDelay;
    public static final long mediumDelay = DelayValues.MEDIUM;
    public static final long endDelay = cooldownDelay;
    /**
     * Built once at class load from fields set above: the range edge is passed twice, shortDelay
     * is the last range value, and the pair holds the long delay before the short one.
     */
    public static final ShapeScheme delayRange = new ShapeScheme(new RangeSpec(DelayValues.RANGE_START, DelayValues.RANGE_EDGE, DelayValues.RANGE_EDGE, shortDelay, null), new ValuePair(longDelay, shortDelay));

    @Override
    public final long getBaseDelay() {
        return baseDelay;
    }

    @Override
    public final long getCooldownDelay() {
        return cooldownDelay;
    }

    @Override
    public final ShapeScheme getDelayRange() {
        return delayRange;
    }

    @Override
    public final long getEndDelay() {
        return endDelay;
    }

    @Override
    public final long getLongDelay() {
        return longDelay;
    }

    @Override
    public final long getMaxDelay() {
        return maxDelay;
    }

    @Override
    public final long getMinDelay() {
        return minDelay;
    }

    @Override
    public final long getMediumDelay() {
        return mediumDelay;
    }

    @Override
    public final long getRetryDelay() {
        return retryDelay;
    }

    @Override
    public final long getShortDelay() {
        return shortDelay;
    }

    @Override
    public final long getStartDelay() {
        return startDelay;
    }

    @Override
    public final long getStepDelay() {
        return stepDelay;
    }

    @Override
    public final long getResetDelay() {
        return resetDelay;
    }

    @Override
    public final long getTimeoutDelay() {
        return delayMillis;
    }
}
