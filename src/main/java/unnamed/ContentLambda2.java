/*
 * Draws a ThemedSurface that runs onClick and shows a HeaderToggleContent bound to the icon state.
 * The surface's modifier is first padded with 10.0f as the first padding value.
 * clearAndSetSemantics then replaces the surface's descendant semantics with a SelectionConfigurer
 * built from enabled, title, subtitle and onClick. That configurer is kept in the composer's
 * remembered slot and rebuilt only when one of those four inputs changes. The surface content is
 * wrapped with ComposableLambdas.remember under a key specific to each branch.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.runtime.State;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * variant 0 starts from Weights.weight(0.1f). Any other value starts from xa7.b and passes variant 1 to
 * SelectionConfigurer.
 */
public final class ContentLambda2 implements Function2 {
    public final byte variant;
    public final boolean enabled;
    public final State icon;
    public final Function0 onClick;
    public final String subtitle;
    public final String title;

    public ContentLambda2(Function0 function0, boolean z, String str, String str2, State icon, byte b) {
        this.variant = b;
        this.onClick = function0;
        this.enabled = z;
        this.title = str;
        this.subtitle = str2;
        this.icon = icon;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        // Marks a slot that holds nothing yet; comparing against it detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        State icon = this.icon;
        boolean z2 = false;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the changed flags decide whether to run. When they equal 2
                // the composer may skip, and skipToGroupEnd is called instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier weightModifier = Weights.weight(0.1f);
                    ((Spacing) composer.consume(SpacingLocals.LOCAL)).getClass();
                    Modifier paddedModifier = Paddings.padding(weightModifier, 10.0f, 0.0f, 0.0f, 0.0f, 14);
                    boolean z = this.enabled;
                    String str = this.title;
                    String str2 = this.subtitle;
                    Function0 function0 = this.onClick;
                    boolean zG = composer.changed(z);
                    // The non-short-circuit | makes every changed call run, so the composer checks
                    // all four inputs on each pass.
                    boolean zF = zG | composer.changed(str) | composer.changed(str2) | composer.changed(function0);
                    Object objL = composer.rememberedValue();
                    // A new configurer is created when any input changed or no value was
                    // remembered yet. Otherwise the stored one is reused.
                    if (zF || objL == empty) {
                        SelectionConfigurer selectionConfigurer = new SelectionConfigurer(z, str, str2, function0, (byte) 0);
                        composer.updateRememberedValue(selectionConfigurer);
                        objL = selectionConfigurer;
                    }
                    // The surface content uses HeaderToggleContent variant 0 under key -86186421.
                    NumberOps.ThemedSurface(function0, SemanticsModifierKt.clearAndSetSemantics(paddedModifier, (Function1) objL), false, null, null,
                            ComposableLambdas.remember(-86186421, new HeaderToggleContent(icon, (byte) 0), composer), composer, 1572864, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // z2 stays false, so this test is the same as the one in case 0.
                if (composer2.shouldExecute((intValue2 & 3) != 2 ? true : z2, intValue2 & 1)) {
                    ((Spacing) composer2.consume(SpacingLocals.LOCAL)).getClass();
                    Modifier paddedModifier2 = Paddings.padding(Modifier.Companion, 10.0f, 0.0f, 0.0f, 0.0f, 14);
                    boolean z3 = this.enabled;
                    String str3 = this.title;
                    String str4 = this.subtitle;
                    Function0 function02 = this.onClick;
                    boolean zG2 = composer2.changed(z3);
                    boolean zF2 = zG2 | composer2.changed(str3) | composer2.changed(str4) | composer2.changed(function02);
                    Object objL2 = composer2.rememberedValue();
                    if (zF2 || objL2 == empty) {
                        SelectionConfigurer selectionConfigurer2 = new SelectionConfigurer(z3, str3, str4, function02, (byte) 1);
                        composer2.updateRememberedValue(selectionConfigurer2);
                        objL2 = selectionConfigurer2;
                    }
                    // Same steps as case 0, except the content uses HeaderToggleContent variant 2
                    // under key 937408973.
                    NumberOps.ThemedSurface(function02, SemanticsModifierKt.clearAndSetSemantics(paddedModifier2, (Function1) objL2), false, null, null,
                            ComposableLambdas.remember(937408973, new HeaderToggleContent(icon, (byte) 2), composer2), composer2, 1572864, 60);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
