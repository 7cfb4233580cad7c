package unnamed;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The on/off control of ColorUtils2.LoadingState and ContentLayoutHelper.toggle, called in compiled
 * form (checked, onCheckedChange, modifier, composer, changed, defaults): Material3's Switch. Bit 2
 * of defaults leaves the modifier at its default. What the original drew beside the switch is not shown.
 */
public final class ToggleHost {
    private ToggleHost() {
    }

    @SuppressWarnings("unchecked")
    public static void render(boolean checked, Function1<?, ?> onCheckedChange, Modifier modifier, Composer composer,
            int changed, int defaults) {
        Modifier resolved = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        SwitchKt.Switch(checked, (Function1<? super Boolean, Unit>) onCheckedChange, resolved, null, true, null, null,
                composer, changed & 0x7e, 0x60);
    }
}
