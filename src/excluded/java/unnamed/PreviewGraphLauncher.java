/*
 * Starts a video graph factory that it looks up reflectively by class name and builds with the
 * stored SerializableProbe. Exceptions from the lookup, construction or start come out as
 * VideoGraphException, and any throwable leaves start without a throws clause.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class PreviewGraphLauncher {
    public final SerializableProbe serializable_probe;

    public PreviewGraphLauncher(SerializableProbe serializable_probe) {
        this.serializable_probe = serializable_probe;
    }

    public final void start() {
        try {
            try {
                // The factory is looked up by class name and instantiated reflectively.
                Class<?> factoryClass = Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory");
                Constructor<?> constructor = factoryClass.getConstructor(SerializableProbe.class);
                Object instance = constructor.newInstance(this.serializable_probe);
                ((PreviewGraphLauncher) instance).start();
            } catch (Exception e) {
                // A VideoGraphException is rethrown unchanged; any other exception is wrapped in a
                // new one.
                throw ((e instanceof VideoGraphException) ? (VideoGraphException) e : new VideoGraphException(e));
            }
        } catch (Throwable th) {
            // Passes everything, including checked throwables, through the generic helper so that
            // start needs no throws clause.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time. The declared
        // RuntimeException return lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
