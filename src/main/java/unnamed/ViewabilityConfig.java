/*
 * Holds the settings for serve, view and dwell tracking, each with its own enable flag and
 * interval, plus two float thresholds and a dwell count. Intervals are Kotlin durations held as
 * long values, so equality, hashing and text go through TimeoutConfig helpers instead of plain
 * long handling. The mask constructor fills fixed defaults for every field except the two enable
 * flags it controls.
 */
package unnamed;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class ViewabilityConfig {
    public final boolean serveEnabled;
    public final float serveThreshold;
    public final long serveInterval;
    public final boolean viewEnabled;
    public final long viewInterval;
    public final boolean dwellEnabled;
    public final int dwellCount;
    public final long dwellInterval;
    public final float visibilityThreshold;

    public ViewabilityConfig(boolean serveEnabled, float serveThreshold, long serveInterval, boolean viewEnabled, long viewInterval, boolean dwellEnabled, int dwellCount, long dwellInterval, float visibilityThreshold) {
        this.serveEnabled = serveEnabled;
        this.serveThreshold = serveThreshold;
        this.serveInterval = serveInterval;
        this.viewEnabled = viewEnabled;
        this.viewInterval = viewInterval;
        this.dwellEnabled = dwellEnabled;
        this.dwellCount = dwellCount;
        this.dwellInterval = dwellInterval;
        this.visibilityThreshold = visibilityThreshold;
    }

    // Bits 1 and 32 of the mask switch off serving and dwell tracking; everything else uses defaults.
    public ViewabilityConfig(int defaultMask) {
        // Defaults are a serve threshold of 0.01 over 0 seconds, viewing always on at 1 second, a
        // dwell count of 3 over 5 seconds and a visibility threshold of 0.5; a mask of 0x21 turns
        // off both serving and dwell, and 0 keeps both on.
        this((defaultMask & 1) == 0, 0.01F, DurationKt.toDuration(0, DurationUnit.SECONDS), true, DurationKt.toDuration(1, DurationUnit.SECONDS), (defaultMask & 0x20) == 0, 3, DurationKt.toDuration(5, DurationUnit.SECONDS), 0.5F);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewabilityConfig)) {
            return false;
        }
        ViewabilityConfig config = (ViewabilityConfig) other;
        if (this.serveEnabled != config.serveEnabled) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.serveThreshold, config.serveThreshold) != 0) {
            return false;
        }
        // Duration fields are compared through sameDuration instead of as raw longs.
        if (!TimeoutConfig.sameDuration(this.serveInterval, config.serveInterval)) {
            return false;
        }
        if (this.viewEnabled != config.viewEnabled) {
            return false;
        }
        if (!TimeoutConfig.sameDuration(this.viewInterval, config.viewInterval)) {
            return false;
        }
        if (this.dwellEnabled != config.dwellEnabled) {
            return false;
        }
        if (this.dwellCount != config.dwellCount) {
            return false;
        }
        if (!TimeoutConfig.sameDuration(this.dwellInterval, config.dwellInterval)) {
            return false;
        }
        return Float.compare(this.visibilityThreshold, config.visibilityThreshold) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order equals checks them, starting with serveEnabled; a
        // field added to equals must be folded in here too, or equal configs could hash
        // differently.
        int result = ConcatFormatter.combineFloat(Boolean.hashCode(this.serveEnabled) * 31, this.serveThreshold, 31);
        result = ComposeError.combineBoolean(ComposeError.combineLong(ComposeError.combineBoolean(ComposeError.combineLong(result, 31, this.serveInterval), 31, this.viewEnabled), 31, this.viewInterval), 31, this.dwellEnabled);
        result = ComposeError.combineLong(ConcatFormatter.combineInt(this.dwellCount, result, 31), 31, this.dwellInterval);
        // The visibility threshold's hash is added last, without a further multiply by 31.
        return Float.hashCode(this.visibilityThreshold) + result;
    }

    @Override
    public final String toString() {
        // Durations are formatted by TimeoutConfig, so the text shows them as durations and not as
        // their raw long values.
        String serveIntervalText = TimeoutConfig.formatDuration(this.serveInterval);
        String viewIntervalText = TimeoutConfig.formatDuration(this.viewInterval);
        String dwellIntervalText = TimeoutConfig.formatDuration(this.dwellInterval);
        StringBuilder sb = new StringBuilder();
        sb.append("Config(serveEnabled=");
        sb.append(this.serveEnabled);
        sb.append(", serveThreshold=");
        sb.append(this.serveThreshold);
        sb.append(", serveInterval=");
        sb.append(serveIntervalText);
        sb.append(", viewEnabled=");
        sb.append(this.viewEnabled);
        sb.append(", viewInterval=");
        sb.append(viewIntervalText);
        sb.append(", dwellEnabled=");
        sb.append(this.dwellEnabled);
        sb.append(", dwellCount=");
        sb.append(this.dwellCount);
        sb.append(", dwellInterval=");
        sb.append(dwellIntervalText);
        sb.append(", visibilityThreshold=");
        sb.append(this.visibilityThreshold);
        sb.append(")");
        return sb.toString();
    }
}
