/*
 * Builds one static key at class load from a kind-7 SwitchLambda; resolve returns the Composer's
 * current value for it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class SerializerKeys {
    public static final HolderProvider2 cacheKey;
    static {
        var factoryLambda = new SwitchLambda(DefaultFactory.factory, (byte)7);
        cacheKey = new HolderProvider2(factoryLambda);
    }

    public static SerializerResult resolve(Composer composer) {
        return (SerializerResult) composer.consume(cacheKey);
    }
}
