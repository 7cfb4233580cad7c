/*
 * A composable lambda that captures an enabled flag, a duration and an effect body. When the
 * composer should run it, it calls ComposeCrossfadeSwitch with the enabled flag, the default
 * effects animation spec and a composable built from EffectLambda over the duration and body.
 * Otherwise it skips to the end of the group.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class EffectComposable implements Function3 {
    public final boolean enabled;
    public final long durationMillis;
    public final EffectBody content;

    public EffectComposable(boolean enabled, long durationMillis, EffectBody content) {
        this.enabled = enabled;
        this.durationMillis = durationMillis;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Runs unless the changed bits masked by 0x11 equal exactly 16, that is, bit 0x10 set and
        // bit 1 clear. Bit 1 is passed as the second argument.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            PayloadUtils.ComposeCrossfadeSwitch
                    (this
                            .enabled, null, AnimationSpecs.defaultSpec
                            (AnimationDuration.DefaultEffects, composer), null, MapMerger.composableOf(-2064098104, new EffectLambda(this.durationMillis, this.content), composer), composer, 24576, 10);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
