/*
 * Formats durations either as clock text or as text built from plural resources. The same class
 * also holds a context that it hands to consumers and suppliers. The shared INSTANCE has no
 * context, so only the static format methods work on it; the other methods need an instance built
 * with a context.
 */
package unnamed;

import android.content.Context;
import uk.co.quarator.android.sport.R;

import java.util.Arrays;

import kotlin.text.StringsKt;
import kotlin.time.DurationUnit;

public final class DurationFormatter implements ContextConsumer, ContextSupplier2 {
    public static final DurationFormatter INSTANCE = new DurationFormatter();
    public Context context;

    public DurationFormatter(Context context, byte mode) {
        switch (mode) {
            // Mode 3 keeps the application context; every other mode keeps the given context.
            case 3:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    public static String formatDuration(long duration) {
        kotlin.time.Duration.Companion companion = TimeoutConfig.COMPANION;
        long v = TimeoutConfig.inWholeUnits(duration, DurationUnit.HOURS);
        int k = TimeoutConfig.minutesComponent(duration);
        int m = TimeoutConfig.secondsComponent(duration);

        // Hours appear only when nonzero: 65 seconds gives "01:05", while 3725 seconds gives
        // "01:02:05".
        if (v == 0) {
            return String.format("%02d:%02d", Arrays.copyOf(new Object[]{k, m}, 2));
        }
        return String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{v, k, m}, 3));
    }

    public final String formatDurationText(long duration) {
        kotlin.time.Duration.Companion companion = TimeoutConfig.COMPANION;
        long hours = TimeoutConfig.inWholeUnits(duration, DurationUnit.HOURS);
        int minutes = TimeoutConfig.minutesComponent(duration);
        int seconds = TimeoutConfig.secondsComponent(duration);
        // A part with a zero count becomes an empty string, and a nonzero part ends with a space.
        // Only the seconds part is trimmed, so a duration with zero seconds keeps the trailing
        // space after its minutes.
        String quantityText = getQuantityText((int) hours, R.plurals.time_hours);
        String quantityText2 = getQuantityText(minutes, R.plurals.time_minutes);
        String quantityText3 = getQuantityText(seconds, R.plurals.time_seconds);
        return StringHelpers.concatThreeStrings(quantityText, quantityText2, StringsKt.trim(quantityText3).toString());
    }

    /** formatDuration for a Duration handed from Kotlin (CardMapper's media durations). */
    public static String format(kotlin.time.Duration duration) {
        return formatDuration(TimeoutConfig.unbox(duration));
    }

    /** formatDurationText for a Duration handed from Kotlin (CardMapper's spoken duration). */
    public final String describe(kotlin.time.Duration duration) {
        return formatDurationText(TimeoutConfig.unbox(duration));
    }

    public final String getQuantityText(int count, int pluralId) {
        // For a nonzero count, the plural string is trimmed and a single space is appended.
        return count != 0 ? kotlin.jvm.internal.Intrinsics.stringPlus(StringsKt.trim(this.context.getResources().getQuantityString(pluralId, count, Integer.valueOf(count))).toString(), " ") : "";
    }

    @Override // unnamed.ContextConsumer
    public final void accept(Object obj) {
        ((ContextTarget) obj).attach(this.context);
    }

    public DurationFormatter(Context context, char marker) {
        this.context = context;
    }

    @Override // unnamed.ContextSupplier2
    public final Object get() {
        return ListenerTarget.of(this.context);
    }

    /**
     * Leaves the context null; the shared INSTANCE is built this way.
     */
    public DurationFormatter() {
    }
}
