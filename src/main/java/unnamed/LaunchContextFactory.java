/*
 * Zero-argument function whose behaviour is chosen by $id. Ids 5 and 6 throw
 * FeatureUnavailableException, and 7 reports a missing LaunchContext. Id 25 creates a
 * NotificationCleaner while holding its shared lock, 26 returns a log message, and 27 and 28
 * return the AnalyticsConfig and LocalStore singletons. Any other id throws
 * NoWhenBranchMatchedException, and everything thrown is passed on unchanged through sneakyThrow.
 */
package unnamed;
import kotlin.reflect.KClass;

import java.lang.annotation.Annotation;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;

import uk.co.quarator.android.sportdatamodule.dataitems.models.ListItemDataResponse;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.LiveBadge;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.Legacy;
import uk.co.quarator.uas.serverModels.Link;

public final class LaunchContextFactory implements Function0 {
    public final byte $id;

    public LaunchContextFactory(byte b) {
        this.$id = b;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.$id) {
                case 5:
                    throw new FeatureUnavailableException();
                case 6:
                    throw new FeatureUnavailableException();
                case 7:
                    throw new IllegalStateException("LaunchContext not provided");
                case 25: {
                    // The cleaner is created under NotificationCleaner.LOCK, which the finally
                    // block releases even if the constructor throws.
                    ReentrantLock reentrantLock = NotificationCleaner.LOCK;
                    reentrantLock.lock();
                    try {
                        return new NotificationCleaner();
                    } finally {
                        reentrantLock.unlock();
                    }
                }
                case 26:
                    return "Unable to query active notifications. Skipping Live Update cleanup.";
                case 27:
                    return AnalyticsConfig.INSTANCE;
                case 28:
                    return LocalStore.INSTANCE;
                // The default branch (kotlinx-datetime's ISO date format, built for ids above 28) is set
                // aside in LaunchContextFactory.library.java: nothing in the app creates those ids.
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } catch (Throwable thrown) {
            // Exceptions leave unchanged, checked or not; the throw keyword only satisfies the
            // compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original Throwable is thrown as
        // it is.
        throw (T) thrown;
    }
}
