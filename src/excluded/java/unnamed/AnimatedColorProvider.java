/*
 * Builds an animated color for a boolean transition during composition. Each boolean state picks a
 * color from this.palettes: true takes the last stop of the last palette's scale, and false takes
 * the first stop of the first palette's. The composer remembers a converter tied to the initial
 * color's color space, plus the current state and two derived states keyed on the transition.
 * These go to TransitionAnimations.animateValue with a motion spec resolved from the segment
 * state. The nested replace groups must open and close in the order written so the composer's
 * groups stay aligned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AnimatedColorProvider extends ColorProviderBase {

    @Override
    public final glb resolveAnimatedColor(lmc transition, String label, int index, Composer composer, int changed) {
        composer.startReplaceGroup(-2133734837);
        ColorTargetResolver resolver = new ColorTargetResolver(this, index, (byte) 2);
        // Keeps bits 1 to 3 of changed and moves bits 4 to 6 up to bits 7 to 9; for changed = 0x16
        // this gives 6 | 0x80 = 0x86.
        int flags = changed & 0xe | changed << 3 & 0x380;
        boolean initialTarget = (Boolean) transition.d.getValue();
        composer.startReplaceGroup(1880460593);
        ArrayList palettes = this.palettes;
        // For palettes [A, B], true yields the packed color of the last stop in B's scheme and
        // false the first stop in A's. An empty palette list or stop list makes first or last
        // throw NoSuchElementException. This color only selects the color space below.
        long initialColor = initialTarget ? ((ColorKt2) ((ColorStop) CollectionsKt.last(((ColorScale) ((PaletteEntry) CollectionsKt.last(palettes)).scheme).stops)).color).packed
                : ((ColorKt2) ((ColorStop) CollectionsKt.first(((ColorScale) ((PaletteEntry) CollectionsKt.first(palettes)).scheme).stops)).color).packed;
        composer.endReplaceGroup();
        ColorSpaceRef colorSpace = ColorKt2.spaceOf(initialColor);
        boolean spaceChanged = composer.changed(colorSpace);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The converter is rebuilt only when the color space differs from the last composition or
        // nothing has been remembered yet.
        if (spaceChanged || remembered == empty) {
            ColorToVector toVector = ColorToVector.instance;
            VectorToColor fromVector = new VectorToColor(colorSpace, (byte) 5);
            ColorVectorConverter created = new ColorVectorConverter(toVector, fromVector);
            composer.updateRememberedValue(created);
            remembered = created;
        }
        ColorVectorConverter converter = (ColorVectorConverter) remembered;
        // Moves bits 7 to 9 up to bits 10 to 12 and keeps bits 1 to 3, so 0x86 becomes 0x400 | 6 =
        // 0x406.
        int flags2 = flags << 3 & 0x1c00 | flags & 0xe;
        Object currentState;
        if (!transition.i()) {
            composer.startReplaceGroup(1666573488);
            // With x = flags2 & 0xe, an x of 2 or 6 reuses the remembered state without asking the
            // composer, an x of 4 or 12 always recomputes, and any other x recomputes only when
            // composer.changed reports a new transition.
            boolean transitionChanged = (flags2 & 0xe ^ 6) > 4 && composer.changed(transition) || (flags2 & 6) == 4;
            currentState = composer.rememberedValue();
            if (transitionChanged || currentState == empty) {
                // Reads the current state without registering a snapshot read observer.
                SavedPolicy previous = SnapshotScope.current();
                // The previous read observer is kept so exitNonObserved can restore it, and the
                // finally block does so even if q2 throws.
                Function1 readObserver;
                if (previous != null) {
                    readObserver = previous.readObserver();
                } else {
                    readObserver = null;
                }
                SavedPolicy nonObserved = SnapshotScope.enterNonObserved(previous);
                try {
                    currentState = transition.a.q2();
                } finally {
                    SnapshotScope.exitNonObserved(previous, nonObserved, readObserver);
                }
                composer.updateRememberedValue(currentState);
            }
            composer.endReplaceGroup();
        } else {
            // An empty group stands in for the remembered read, so both branches still open one
            // group here.
            composer.startReplaceGroup(1666827533);
            composer.endReplaceGroup();
            currentState = transition.a.q2();
        }
        boolean currentTarget = (Boolean) currentState;
        composer.startReplaceGroup(1880460593);
        long currentColor = currentTarget ? ((ColorKt2) ((ColorStop) CollectionsKt.last(((ColorScale) ((PaletteEntry) CollectionsKt.last(palettes)).scheme).stops)).color).packed
                : ((ColorKt2) ((ColorStop) CollectionsKt.first(((ColorScale) ((PaletteEntry) CollectionsKt.first(palettes)).scheme).stops)).color).packed;
        composer.endReplaceGroup();
        // The animation starts from the color for the current state, not from the initial color
        // computed above.
        ColorKt2 initialValue = new ColorKt2(currentColor);
        int transitionFlags = flags2 & 0xe;
        int transitionBits = transitionFlags ^ 6;
        // Applies the same decision as the current-state block, reusing the bits already computed.
        boolean targetChanged = transitionBits > 4 && composer.changed(transition) || (flags2 & 6) == 4;
        Object targetState = composer.rememberedValue();
        if (targetChanged || targetState == empty) {
            targetState = DerivedStates.derive(new LazyInvoker(transition, (byte) 0));
            composer.updateRememberedValue(targetState);
        }
        boolean targetValue = (Boolean) ((glb) targetState).getValue();
        composer.startReplaceGroup(1880460593);
        long targetColor = targetValue ? ((ColorKt2) ((ColorStop) CollectionsKt.last(((ColorScale) ((PaletteEntry) CollectionsKt.last(palettes)).scheme).stops)).color).packed
                : ((ColorKt2) ((ColorStop) CollectionsKt.first(((ColorScale) ((PaletteEntry) CollectionsKt.first(palettes)).scheme).stops)).color).packed;
        composer.endReplaceGroup();
        ColorKt2 targetColorValue = new ColorKt2(targetColor);
        boolean segmentChanged = transitionBits > 4 && composer.changed(transition) || (flags2 & 6) == 4;
        Object segmentState = composer.rememberedValue();
        if (segmentChanged || segmentState == empty) {
            segmentState = DerivedStates.derive(new LazyInvoker(transition, (byte) 1));
            composer.updateRememberedValue(segmentState);
        }
        // The last argument moves bits 10 to 12 of flags2 up to bits 16 to 18 and keeps bits 1 to
        // 3, so 0x406 becomes 0x10006.
        AnimatedValueState animatedState = TransitionAnimations.animateValue(transition, initialValue, targetColorValue,
                (ColorMotionSpec) resolver.resolve(((glb) segmentState).getValue(), composer, 0), converter, composer,
                flags2 << 6 & 0x70000 | transitionFlags);
        composer.endReplaceGroup();
        return animatedState;
    }
}
