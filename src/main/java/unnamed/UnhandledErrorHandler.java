/*
 * Single-argument Kotlin function that reports an unhandled Throwable to the provider's error
 * reporter and returns Unit. The message is chosen by the variant byte given at construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.welredor.android.TriggersProviderImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnhandledErrorHandler extends Lambda implements Function1 {
    public final byte variant;
    public final TriggersProviderImpl provider;

    public UnhandledErrorHandler(TriggersProviderImpl triggersProviderImpl, byte variant) {
        super(1);
        this.variant = variant;
        this.provider = triggersProviderImpl;
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable t;
        // Variants 0 and 2 both report queryReactions and 1 reports cohorts. Any other value falls
        // to querySegments, so variant 5 logs querySegments.
        switch (this.variant) {
            case 0:
                t = (Throwable) p1;
                // Each branch casts the argument to Throwable and throws NullPointerException on
                // null before reporting.
                t.getClass();
                this.provider.errorReporter.a("Unhandled error queryReactions", t);
                return Unit.INSTANCE;
            case 1:
                t = (Throwable) p1;
                t.getClass();
                this.provider.errorReporter.a("Unhandled error cohorts", t);
                return Unit.INSTANCE;
            case 2:
                t = (Throwable) p1;
                t.getClass();
                this.provider.errorReporter.a("Unhandled error queryReactions", t);
                return Unit.INSTANCE;
            default:
                t = (Throwable) p1;
                t.getClass();
                this.provider.errorReporter.a("Unhandled error querySegments", t);
                return Unit.INSTANCE;
        }
    }
}
