/*
 * A composable lambda that draws a string as a label. The label is test-tagged with the
 * ComponentType's name and uses the theme's labelMedium style and a font size fixed at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class NamedIconComposable implements Function4 {
    public final long fontSize;

    public NamedIconComposable(long fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object input, Object type, Object composer, Object flags) {
        String vector = (String) input;
        ComponentType components = (ComponentType) type;
        Composer scope = (Composer) composer;
        int size = (Integer) flags;

        vector.getClass();
        components.getClass();

        // If the caller left the string's change bits at zero, the composer is asked whether it
        // changed, which sets 4 for changed or 2 for unchanged.
        if ((size & 6) == 0) {
            size |= scope.changed(vector) ? 4 : 2;
        }

        // The same check for the type, based on its ordinal: 32 for changed, 16 for unchanged.
        if ((size & 0x30) == 0) {
            size |= scope.changed(components.ordinal()) ? 32 : 16;
        }

        // When the masked flags equal 0x92, every tracked input is reported unchanged, so the
        // composer may skip the body.
        if (!scope.shouldExecute((size & 0x93) != 0x92, size & 0x1)) {
            scope.skipToGroupEnd();
        } else {
            TextStyle style = ((Typography) scope.consume(TypographyKt.getLocalTypography())).getLabelMedium();

            // Only the string's change bits (flags & 0xE) are forwarded to the text call.
            TextComposables.text(vector, TestTagKt.testTag(Modifier.Companion, components.name()), this.fontSize, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, scope, size & 0xE, 0, 131064);
        }

        return Unit.INSTANCE;
    }
}
