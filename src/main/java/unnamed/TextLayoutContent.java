/*
 * Composable lambda that shows, with default styling, the string resource whose id is stored in
 * textStyle. It calls composer.skipToGroupEnd when the changed flags show nothing to do. Both $id
 * branches behave the same.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLayoutContent implements Function2 {
    public final byte $id;
    /**
     * Passed to stringResource as the resource id.
     */
    public final int textStyle;

    public TextLayoutContent(int i, byte b) {
        this.$id = b;
        this.textStyle = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                // (flags & 3) != 2 is true when a change is reported; bit 0 is the second
                // shouldExecute input.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Only the resolved string and the composer are given; every other argument is
                    // null, zero or false.
                    TextComposer.text(StringResources_androidKt.stringResource(this.textStyle, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    TextComposer.text(StringResources_androidKt.stringResource(this.textStyle, composer2, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
