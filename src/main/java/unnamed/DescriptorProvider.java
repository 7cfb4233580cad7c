package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Lazy factory: index picks which serializer, descriptor or value invoke() returns. Branches using
 * new build a fresh object on every call.
 */
public final class DescriptorProvider implements Function0 {
    public final byte index;

    @Override
    public final Object invoke() {
        // Indexes 10, 16 and 28 yield null. Any index outside 0 to 28, including negative bytes,
        // returns the current wall-clock time in milliseconds as a Long.
        switch (this.index) {
                // Indexes 0-9, 11-14, 19 and 20 (kotlinx.serialization plugin output: the search and telemetry
                // models' lazily built serializers) are set aside in DescriptorProvider.library.java;
                // nothing in the app creates them.
            case 10:
                return null;
            case 16:
                return null;
            case 17:
                return new StateHolder();
            case 18:
                return Unit.INSTANCE;
            case 28:
                return null;
            default:
                return Long.valueOf(System.currentTimeMillis());
        }
    }

    public DescriptorProvider(byte b) {
        this.index = b;
    }
}
