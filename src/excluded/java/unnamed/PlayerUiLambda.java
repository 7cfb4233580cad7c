/*
 * Compose content lambda that takes the Composer and an Integer of change flags, with two
 * behaviours chosen by variant. Variant 0 wraps a remembered variant-1 copy of itself, built from
 * the same twelve values, inside ContentFrame with a DimensionSpec of 470. Any other variant
 * renders through ComposeHost.INSTANCE with the player objects and a remembered ComposeLambda3
 * built from observer, modifier, enabled, label, onEvent and completion. Both paths return
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerUiLambda implements Function2 {
    /**
     * 0 selects the framing path; every other value selects the rendering path.
     */
    public final byte variant;
    public final Text2 text;
    public final Callback3 callback;
    public final Action action;
    public final Sink2 sink;
    public final Observer2 observer;
    public final Settings2 settings;
    public final Dispatcher2 dispatcher;
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final Function1 onEvent;
    public final Completion2 completion;

    public PlayerUiLambda(Text2 text, Callback3 callback, Action action, Sink2 sink, Observer2 observer, Settings2 settings, Dispatcher2 dispatcher, Modifier modifier, boolean enabled, String label, Function1 onEvent, Completion2 completion, byte variant) {
        this.variant = variant;
        this.text = text;
        this.callback = callback;
        this.action = action;
        this.sink = sink;
        this.observer = observer;
        this.settings = settings;
        this.dispatcher = dispatcher;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.onEvent = onEvent;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int intValue;
        switch (this.variant) {
            case 0:
                composer = (Composer) obj;
                intValue = (Integer) obj2;
                // Bit 0 of the flags and whether their low two bits differ from 2 go to
                // shouldCompose, e.g. flags 6 give 6 & 3 = 2; when it declines, skipGroup skips
                // this group.
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // The fixed key and the tracked flag let rememberComposableLambda keep one
                    // lambda instance across recompositions, updated with the new copy's values.
                    ContentFrame.wrap(new DimensionSpec(470), ComposableLambdaKt.rememberComposableLambda(768353493, true, new PlayerUiLambda(this.text, this.callback, this.action, this.sink, this.observer, this.settings, this.dispatcher, this.modifier, this.enabled, this.label, this.onEvent, this.completion, (byte) 1), composer, 54), composer, 54);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    ComposeHost host = ComposeHost.INSTANCE;
                    Observer2 observer = this.observer;
                    // observer is read once and used both in the content lambda and in the render
                    // call.
                    ComposableBlock content = ComposableLambdaKt.rememberComposableLambda(2013460872, true, new ComposeLambda3(observer, this.modifier, this.enabled, this.label, this.onEvent, this.completion), composer, 54);
                    host.render(this.text, this.callback, this.action, this.sink, observer, this.settings, this.dispatcher, null, content, composer, 100663296);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
