/*
 * Implements a one-argument function whose behaviour depends on the kind byte given at
 * construction. Both branches expect a Pair whose second item is an SdkConfiguration. Kind 0
 * returns a timer whose delay depends on the source's clock and the configuration. Any other kind
 * streams the Pair's first item, a list, and flat-maps each element into a completable through a
 * PipelineLambda bound to the source and configuration.
 */
package unnamed;

import com.welredor.android.config.api.model.SdkConfiguration;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class SdkConfigDelayFunction  extends kotlin.jvm.internal.Lambda implements Function1 {
    public final byte $arity;
    public final SdkConfigSource source;

    public SdkConfigDelayFunction(SdkConfigSource source, byte kind) {
        super(1);
        this.$arity = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.$arity) {
            case 0: {
                final Pair p =(Pair)input;
                final SdkConfiguration config = (SdkConfiguration)p.component2();

                // No delay once the source's value has reached the configured threshold.
                long delay;
                // For example, with n set to 100 and the clock at 90 the timer waits m seconds,
                // while at 100 or later it fires at once.
                if (source.systemClock.now() >= config.n) {
                    delay = 0L;
                } else {
                    delay = config.m;
                }

                // The timer emits a single item once the delay in seconds has passed.
                return io.reactivex.Flowable.timer(delay, TimeUnit.SECONDS);

            }
            default: {
                final Pair p0 = (Pair)input;
                final List enabledSdks1 = (List)p0.component1();
                final SdkConfiguration config0 = (SdkConfiguration)p0.component2();
                    Iterable eventPipelines = (Iterable)enabledSdks1;
                    int bufferSize = io.reactivex.Flowable.bufferSize();
                    // A null list fails at once with a NullPointerException labelled "source is
                    // null".
                    io.reactivex.internal.functions.ObjectHelper.requireNonNull(eventPipelines, "source is null");
                    io.reactivex.Flowable flowable = io.reactivex.Flowable.fromIterable(eventPipelines);
                    PipelineLambda pipelineLambda = new PipelineLambda(this.source, config0, (byte) 9);

                    // The returned completable completes only after every element's inner
                    // completable completes, and it fails if any of them fails.
                    return flowable.flatMapCompletable(new TaggedCallback(pipelineLambda, (byte) 14));
            }
        }
    }
}
