/*
 * Holds the arguments of an image viewer sheet and is invoked with a Composer and changed flags.
 * The constructor that runs fixes switchIndex: the eight-argument one sets 1 and the
 * seven-argument one sets 0. Mode 0 builds the sheet's modifier, color and properties and hands
 * the body to modalSheet as a remembered lambda. Mode 1 calls imageViewerSheet again with every
 * captured value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.window.SecureFlagPolicy;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageViewerSheetContent implements Function2 {
    // 0: renders the bottom sheet, 1: re-invokes the sheet composable
    public final byte switchIndex;
    public final String title;
    public final List items;
    public final float fraction;
    public final String subtitle;
    public final String contentDescription;
    public final SheetState sheetState;
    public final Function0 onDismiss;

    public ImageViewerSheetContent(String title, List items, float fraction, String subtitle, String contentDescription, SheetState sheetState, Function0 onDismiss, int changed) {
        switchIndex = 1;
        this.title = title;
        this.items = items;
        this.fraction = fraction;
        this.subtitle = subtitle;
        this.contentDescription = contentDescription;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (switchIndex) {
            case 0: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                // A changed value with low two bits equal to 2 marks the arguments as unchanged.
                // Changed 2 passes false and changed 0 passes true, and shouldExecute also
                // receives bit 0.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    WindowInsets insets = WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 6);
                    // Pads by the safe-drawing insets before filling the full width, then tags the
                    // sheet ImageViewerBottomSheet so tests can find it.
                    Modifier modifier = TestTagKt.testTag(SizeModifiers.fillWidth(WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, insets), 1.0F), "ImageViewerBottomSheet");
                    // The container color comes from the ThemeColors that ThemeLocals.colors
                    // provides at this point in the tree.
                    long containerColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).containerColor;
                    SecureFlagPolicy policy = SecureFlagPolicy.Inherit;
                    // The sheet window inherits the secure flag policy, and a back press dismisses
                    // it.
                    ModalBottomSheetProperties options = new ModalBottomSheetProperties(policy, true);
                    // Remembered under a fixed key so recompositions reuse the lambda; it captures
                    // title, items, fraction, subtitle and content description.
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1945857872, true, new ImageViewerSheetBody(title, items, fraction, subtitle, this.contentDescription), composer, 54);
                    // onDismiss and sheetState pass straight through, so dismissal and expansion
                    // follow the caller's state.
                    BottomSheets.modalSheet(onDismiss, modifier, sheetState, 0.0F, false, null, containerColor, 0L, 0L, null, null, options, content, composer, 0, 3456, 4024);
                } else {
                    // With nothing to run, the group is skipped and its earlier output is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // The incoming flags are only cast; the call gets flags from updateChangedFlags
                // applied to a fixed value instead.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1572865);
                FragmentHostBase.imageViewerSheet(title, items, fraction, subtitle, this.contentDescription, sheetState, onDismiss, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public ImageViewerSheetContent(Function0 onDismiss, SheetState sheetState, String title, List items, float fraction, String subtitle, String contentDescription) {
        switchIndex = 0;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.title = title;
        this.items = items;
        this.fraction = fraction;
        this.subtitle = subtitle;
        this.contentDescription = contentDescription;
    }
}
