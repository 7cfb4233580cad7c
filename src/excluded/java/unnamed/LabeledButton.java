/*
 * Composable content that draws a labeled control through ComposeHost.show, with optional leading
 * and trailing icons and a color block built from the enabled and filled flags. invoke receives
 * the click handler, the Composer and a change bitmask. It records whether onClick changed and
 * skips the whole body when nothing changed and skipping is allowed. Otherwise it builds the icon
 * lambdas and passes everything to show. All fields are fixed at construction, so an instance
 * always draws the same label, style and icons.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledButton implements ContentFunction3 {
    public final String label;
    public final boolean enabled;
    public final ObservableState textStyle;
    public final Function2 content;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final FieldColorScheme colors;
    public final boolean filled;

    public LabeledButton(String label, boolean enabled, ObservableState textStyle, Function2 content, Function2 leadingIcon, Function2 trailingIcon, FieldColorScheme colors, boolean filled) {
        this.label = label;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.content = content;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.filled = filled;
    }

    @Override
    public final Object invoke(Object onClick, Object composer, Object changed) {
        Function2 onClick2 = (Function2) onClick;
        Composer composerVar = (Composer) composer;
        // Change-state bits for onClick: 4 when the composer sees a new value, 2 when the value is
        // the same as before.
        int dirty = 4;
        int changed2 = ((Number) changed).intValue();
        // These bits are only computed when the caller passed no change information for onClick in
        // bits 1 and 2.
        if ((changed2 & 6) == 0) {
            if (!composerVar.changed(onClick2)) {
                dirty = 2;
            }
            changed2 |= dirty;
        }
        // The body runs unless the bits say onClick is unchanged and the group may be skipped; the
        // low bit is passed on as well.
        if (composerVar.shouldExecute((changed2 & 19) != 18, changed2 & 1)) {
            ComposeHost composeWrapper = ComposeHost.INSTANCE;
            ObservableState composeView = this.textStyle;
            MultiRoleAdapter defaultAdapter = ComposeAlignments.DEFAULT;
            ComposableBlock trailingBlock = null;
            Function2 leadingIcon = this.leadingIcon;
            ComposableBlock leadingBlock;
            // Each icon branch uses its own group key, so switching between having and not having
            // an icon replaces the group rather than mismatching its slots.
            if (leadingIcon == null) {
                composerVar.startReplaceableGroup(1691265870);
                composerVar.endReplaceableGroup(false);
                leadingBlock = null;
            } else {
                composerVar.startReplaceableGroup(1691265871);
                // rememberComposableLambda keeps the same lambda across recompositions under its
                // key, and here it wraps the caller's icon content.
                leadingBlock = ComposableLambdaKt.rememberComposableLambda(1718822048, true, new LambdaWrapper(leadingIcon, (byte) 8), composerVar, 54);
                composerVar.endReplaceableGroup(false);
            }
            Function2 trailingIcon = this.trailingIcon;
            if (trailingIcon == null) {
                composerVar.startReplaceableGroup(1691490155);
            } else {
                composerVar.startReplaceableGroup(1691490156);
                trailingBlock = ComposableLambdaKt.rememberComposableLambda(-305306680, true, new LambdaWrapper(trailingIcon, (byte) 9), composerVar, 54);
            }
            // A single end call closes whichever trailing group was started above.
            composerVar.endReplaceableGroup(false);
            ButtonStyles buttonStyles = ButtonStyles.INSTANCE;
            ShapeStyle shape = ProviderKt.resolveFrom(LabelDefaults.shape, composerVar);
            // Sixteen units of padding on every side.
            EdgePadding contentPadding = new EdgePadding(16.0f, 16.0f, 16.0f, 16.0f);
            boolean z = this.enabled;
            boolean z2 = this.filled;
            FieldColorScheme fieldColors = this.colors;
            ComposableBlock colorsBlock = ComposableLambdaKt.rememberComposableLambda(-1197464330, true, new ColorsProvider(fieldColors, z, z2), composerVar, 54);
            // Shifting the flags left by 3 and masking with 0x70 moves onClick's change bits from
            // its own slot into the slot for show's second parameter, which is where onClick is
            // passed.
            composeWrapper.show(this.label, onClick2, this.enabled, defaultAdapter, composeView, null, this.content, leadingBlock, trailingBlock, shape, fieldColors, contentPadding, colorsBlock, composerVar,
                    changed2 << 3 & 0x70 | 0x6c00, 113246208, 14528);
        } else {
            // Nothing changed, so the existing output is kept.
            composerVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
