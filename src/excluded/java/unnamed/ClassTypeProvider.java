/*
 * Wraps one raw Class so that b() reports it as the Type, and getAnnotations always returns the
 * same shared rk3.d collection.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

public final class ClassTypeProvider extends jl9 {
    public final rk3 annotations = rk3.d;
    public final Class rawClass;

    public ClassTypeProvider(Class rawClass) {
        this.rawClass = rawClass;
    }

    @Override
    public final Type b() {
        return this.rawClass;
    }

    @Override
    public final Collection getAnnotations() {
        return this.annotations;
    }
}
