/*
 * Zero-argument function whose invoke returns a new ProducedValue on every call; INSTANCE holds no
 * state, so it can be shared.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ObjectFactory extends Lambda implements Function0 {
    public static final ObjectFactory INSTANCE = new ObjectFactory(0);

    public ObjectFactory(int p0) {
        super(p0);
    }

    @Override
    public final Object invoke() {
        return new ProducedValue();
    }
}
