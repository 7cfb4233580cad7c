/*
 * Zero-argument function that returns the given Composer's current value on every call. Both $id
 * branches do the same thing, so the id does not change the result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ComposerValueFunction implements Function0 {
    public final byte $id;
    public final Composer composer;

    public ComposerValueFunction(Composer composer, byte b) {
        this.$id = b;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return this.composer.getCurrentValue();
            default:
                return this.composer.getCurrentValue();
        }
    }
}
