/*
 * Draws a headline card with the Compose runtime and records change flags for every parameter so
 * that an unchanged recomposition can skip the whole body. i carries the caller's known change
 * bits, and bits 8 and 16 of i2 mark gridPositionIndex and z as defaulted. The static block builds
 * one sample Node2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public abstract class HeadlinePreviews {

    public static final void headline(Node2 node2, String str, Modifier modifier2, GridPositionIndex gridPositionIndex, boolean z, Composer composer, int i, int i2) {
        composer.startRestartGroup(-2036070741);
        // Each parameter gets a slot in i3. The lower bit of a slot means unchanged and the higher
        // bit means changed, so node2 yields 2 or 4 and str yields 16 or 32.
        int i3 = (composer.changedInstance(node2) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i3 |= composer.changed(str) ? 32 : 16;
        }
        i3 |= composer.changed(modifier2) ? 256 : 128;
        // Bit 8 of i2 means gridPositionIndex was not supplied. The slot is then forced to the
        // static value 3072, and the body later sets the parameter to null.
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else {
            i3 |= composer.changed(gridPositionIndex) ? 2048 : 1024;
        }
        int i5 = i2 & 16;
        if (i5 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composer.changedBoolean(z) ? 16384 : 8192;
        }
        // Runs the body unless every checked slot reports unchanged. When nothing changed, the
        // group is skipped and the previous output stays.
        if (composer.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            if (i4 != 0) {
                gridPositionIndex = null;
            }
            if (i5 != 0) {
                z = false;
            }
            RoundedShape shape = ShapeFactory.rounded(14.0f);
            // The remembered click lambda is rebuilt only when str or gridPositionIndex changed,
            // or when nothing has been remembered yet.
            boolean changed = (i3 & 112) == 32 | ((i3 & 7168) == 2048);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerSentinel.EMPTY) {
                remembered = new LambdaDispatcher2(str, gridPositionIndex, (byte) 22);
                composer.updateRememberedValue(remembered);
            }
            EventText.render(ModifierHelpers.attach(modifier2, (Function1) remembered), shape, null, null, ComposableLambdaKt.rememberComposableLambda(-982607239, true, new HeadlineCardContent((byte) 3, shape, node2, z), composer, 54), composer, 196608, 28);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart updater captures the same arguments and flags, so that recomposing this
            // scope calls headline again with them.
            scope.updater = new HeadlineRestart(node2, str, modifier2, gridPositionIndex, z, i, i2);
        }
    }

    // Sample item built for previews; the instance is not kept
    static {
        new Node2("1", "This is a Test Headline! Which might even have multiple lines of text for testing", "5th June 2025", new ImageSpec(1.7777778f, null, EmptyList.INSTANCE), "this is a URL", null, "this is a content description");
    }
}
